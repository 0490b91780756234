package unnamed;

/**
 * Settings of the event handlers, the same on both sides.
 */
public class HandlerSettings {
}
