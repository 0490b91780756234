package unnamed;

/**
 * Runs in pre-init. The orbs are items and are registered in the item event, so nothing is set up
 * here.
 */
public class OrbRegistry {

    /**
     * Empty, so calling it has no effect and its call order does not matter.
     */
    public static void init() {
    }
}
