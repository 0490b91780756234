// Stand-in for Minecraft's block state property: a name and the values it may take.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();

    Collection<T> func_177700_c();

    Class<T> func_177699_b();

    /** The value as written in model variant names. */
    String func_177702_a(T value);
}
