/*
 * Answers whether a mod id is loaded, asking the Forge Loader once per id and reusing the cached
 * Boolean afterwards.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class ModLoadCache {

    private static final Map<String, Boolean> LOADED_MODS = new HashMap<>();

    public static boolean isLoaded(String modId) {
        return LOADED_MODS.computeIfAbsent(modId, Loader::isModLoaded);
    }
}
