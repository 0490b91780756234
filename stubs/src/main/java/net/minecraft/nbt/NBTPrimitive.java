// Stand-in for Minecraft's numeric NBT tags (byte, short, int, long, float, double), one class for all.
package net.minecraft.nbt;

public class NBTPrimitive extends NBTBase {
    private final byte id;
    private final Number number;

    NBTPrimitive(int id, Number number) {
        this.id = (byte) id;
        this.number = number;
    }

    @Override
    public byte func_74732_a() {
        return id;
    }

    /**
     * Returns this same tag; Minecraft's numeric tags return a new one.
     */
    @Override
    public NBTBase func_74737_b() {
        return this;
    }

    @Override
    Object value() {
        return number;
    }

    Number number() {
        return number;
    }
}
