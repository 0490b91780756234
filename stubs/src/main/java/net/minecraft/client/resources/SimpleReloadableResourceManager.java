// Stand-in for Minecraft's resource manager: a listener runs once when registered and again on each reload.
package net.minecraft.client.resources;

import java.util.ArrayList;
import java.util.List;

public class SimpleReloadableResourceManager implements IReloadableResourceManager {
    private final List<IResourceManagerReloadListener> listeners = new ArrayList<>();

    @Override
    public void func_110542_a(IResourceManagerReloadListener listener) {
        listeners.add(listener);
        listener.func_110549_a(this);
    }

    public void reloadAll() {
        for (IResourceManagerReloadListener listener : new ArrayList<>(listeners)) listener.func_110549_a(this);
    }
}
