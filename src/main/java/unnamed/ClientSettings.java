package unnamed;

/**
 * Holds no state; the answer is computed on each call.
 */
public class ClientSettings {

    /**
     * The infinite bottle is a Vampirism item, so it is on exactly when Vampirism is loaded.
     */
    public static boolean isInfiniteBottleEnabled() {
        return RelicHooks.isVampirismLoaded();
    }
}
