package unnamed;

/**
 * Settings of the dedicated server side, handed out by its proxy.
 */
public class ServerSettings {
}
