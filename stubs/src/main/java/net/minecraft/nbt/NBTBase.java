// Stand-in for Minecraft's NBT tag base: a typed value that can be copied and compared.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    @Override
    public String toString() {
        return String.valueOf(value());
    }

    abstract Object value();

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a()
            && java.util.Objects.deepEquals(value(), ((NBTBase) o).value());
    }

    @Override
    public int hashCode() {
        Object v = value();
        return v instanceof int[] ? java.util.Arrays.hashCode((int[]) v) : v.hashCode() * 31 + func_74732_a();
    }
}
