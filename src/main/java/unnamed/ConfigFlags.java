/*
 * Forwards the infinite-bottle flag, which follows whether Vampirism is loaded.
 */
package unnamed;

public class ConfigFlags {

    public static boolean infiniteBottleEnabled() {
        return ClientSettings.isInfiniteBottleEnabled();
    }
}
