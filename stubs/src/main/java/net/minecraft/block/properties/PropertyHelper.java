// Stand-in for Minecraft's base of block state properties: the name and value class.
package net.minecraft.block.properties;

/**
 * Properties have no equals here, so they match by identity; Minecraft compares name and value
 * class.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;

    protected PropertyHelper(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Class<T> func_177699_b() {
        return valueClass;
    }

    @Override
    public String toString() {
        return name + "=" + func_177700_c();
    }
}
