// Stand-in for Minecraft's named registry: objects by name and names by object.
package net.minecraft.util.registry;

import javax.annotation.Nullable;

public abstract class RegistryNamespaced<K, V> {
    @Nullable
    public abstract V func_82594_a(K key);

    @Nullable
    public abstract K func_177774_c(V value);
}
