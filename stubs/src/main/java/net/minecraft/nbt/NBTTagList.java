// Stand-in for Minecraft's NBT list: an ordered list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();
    private byte type;

    public void func_74742_a(NBTBase tag) {
        if (tags.isEmpty()) {
            type = tag.func_74732_a();
        } else if (type != tag.func_74732_a()) {
            return;
        }
        tags.add(tag);
    }

    public int func_74745_c() {
        return tags.size();
    }

    public boolean func_82582_d() {
        return tags.isEmpty();
    }

    public NBTBase func_179238_g(int i) {
        // An index out of range gives a new empty compound here, whereas Minecraft gives an end
        // tag with id 0.
        return i >= 0 && i < tags.size() ? tags.get(i) : new NBTTagCompound();
    }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public double func_150309_d(int i) {
        NBTBase t = func_179238_g(i);
        // Any numeric tag is converted here, while Minecraft returns 0 unless the tag is a double
        // tag with id 6.
        return t instanceof NBTPrimitive ? ((NBTPrimitive) t).number().doubleValue() : 0;
    }

    public int func_150303_d() {
        return type;
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase t : tags) {
            copy.func_74742_a(t.func_74737_b());
        }
        return copy;
    }

    @Override
    Object value() {
        return tags;
    }
}
