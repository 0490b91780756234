/*
 * The static isModLoaded forwards the mod id to ModLoadCache.isLoaded.
 */
package unnamed;

public class ModChecker extends ModLoadCache {

    public static boolean isModLoaded(String modId) {
        return isLoaded(modId);
    }
}
