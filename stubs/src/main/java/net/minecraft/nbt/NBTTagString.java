// Stand-in for Minecraft's string NBT tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) {
        // A null string becomes empty here, while Minecraft's constructor throws a
        // NullPointerException for null.
        this.data = data == null ? "" : data;
    }

    @Override
    public byte func_74732_a() {
        return 8;
    }

    @Override
    public NBTBase func_74737_b() {
        return this;
    }

    @Override
    Object value() {
        return data;
    }
}
