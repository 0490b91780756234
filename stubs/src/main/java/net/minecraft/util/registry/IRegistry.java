// Stand-in for Minecraft's simple key-to-value registry (e.g. the baked model registry).
package net.minecraft.util.registry;

public interface IRegistry<K, V> extends Iterable<K> {
    V func_82594_a(K key);

    void func_82595_a(K key, V value);
}
