// Stand-in for FML's NetworkRegistry: makes network channels and keeps each mod's GUI handler.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();
    private final Map<String, IGuiHandler> guiHandlers = new HashMap<>();

    public synchronized SimpleNetworkWrapper newSimpleChannel(String name) {
        // A repeated name gets the existing channel here; FML throws instead.
        return channels.computeIfAbsent(name, SimpleNetworkWrapper::new);
    }

    /** The mod is its instance or its mod id. */
    public synchronized void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(Loader.modIdOf(mod), handler);
    }

    /** The GUI handler of a mod (instance or id), for openGui; null if it has none. */
    public synchronized IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(Loader.modIdOf(mod));
    }

    public synchronized void clearGuiHandlers() {
        guiHandlers.clear();
    }
}
