// Stand-in for Minecraft's double NBT tag.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
    public NBTTagDouble(double v) {
        super(6, v);
    }
}
