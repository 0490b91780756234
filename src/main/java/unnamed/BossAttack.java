package unnamed;

/**
 * Base of the things a boss does in a fight; the seraph keeps its attacks in a list of these.
 */
public abstract class BossAttack {
}
