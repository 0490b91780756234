package unnamed;

/**
 * An event queued by a boss to be handled later in the fight.
 */
public abstract class bORealISsURELIq {
}
