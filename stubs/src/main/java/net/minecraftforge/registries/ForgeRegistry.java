// Stand-in for Forge's ForgeRegistry: one registry per entry type, entries kept in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<Class<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();

    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    private ForgeRegistry(Class<V> type) {
        this.type = type;
    }

    /** The registry for the entry type, made on first request. */
    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> get(Class<V> type) {
        return (ForgeRegistry<V>) ALL.computeIfAbsent(type, ForgeRegistry::new);
    }

    public static synchronized List<ForgeRegistry<?>> all() {
        return new ArrayList<>(ALL.values());
    }

    public Class<V> getRegistrySuperType() {
        return type;
    }

    @Override
    public synchronized void register(V value) {
        ResourceLocation name = value instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) value).getRegistryName() : null;
        if (name == null) throw new IllegalArgumentException("Can't register " + value + " without a registry name in " + type.getSimpleName());
        // Here a second object under a taken name replaces the first with a printed warning; Forge
        // throws instead in registries that allow no overrides.
        V old = entries.put(name, value);
        if (old != null && old != value) System.err.println("[Forge] " + type.getSimpleName() + " " + name + " registered twice, replaced " + old);
    }

    @SafeVarargs
    @Override
    public final void registerAll(V... values) {
        for (V value : values) register(value);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        // An unknown key gives null here; Forge returns the registry's default value if it has
        // one, such as air for blocks.
        return entries.get(key);
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(entries.keySet()));
    }

    @Override
    public synchronized List<V> getValues() {
        return new ArrayList<>(entries.values());
    }

    /** Removes every entry but the game's own (namespace "minecraft"), which the game registers once at start-up. */
    public synchronized void clear() {
        entries.keySet().removeIf(name -> !name.func_110624_b().equals("minecraft"));
    }
}
