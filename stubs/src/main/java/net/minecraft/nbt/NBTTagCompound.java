// Stand-in for Minecraft's NBT compound: a map from names to tags, with typed getters and setters.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    /**
     * Keys keep insertion order here, so func_150296_c iterates them in the order they were set,
     * while Minecraft keeps them in a HashMap with no set order.
     */
    private final Map<String, NBTBase> map = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : map.entrySet()) {
            copy.map.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    Object value() {
        return map;
    }

    public Set<String> func_150296_c() {
        return map.keySet();
    }

    public boolean func_82582_d() {
        return map.isEmpty();
    }

    public void func_74782_a(String key, NBTBase tag) {
        map.put(key, tag);
    }

    public NBTBase func_74781_a(String key) {
        return map.get(key);
    }

    public void func_82580_o(String key) {
        map.remove(key);
    }

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    /** Type 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = map.get(key);
        return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NBTPrimitive);
    }

    private Number num(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).number() : 0;
    }

    public void func_74774_a(String key, byte value) {
        map.put(key, new NBTPrimitive(1, value));
    }

    public void func_74777_a(String key, short value) {
        map.put(key, new NBTPrimitive(2, value));
    }

    public void func_74768_a(String key, int value) {
        map.put(key, new NBTPrimitive(3, value));
    }

    public void func_74772_a(String key, long value) {
        map.put(key, new NBTPrimitive(4, value));
    }

    public void func_74776_a(String key, float value) {
        map.put(key, new NBTPrimitive(5, value));
    }

    public void func_74780_a(String key, double value) {
        map.put(key, new NBTPrimitive(6, value));
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public void func_74778_a(String key, String value) {
        map.put(key, new NBTTagString(value));
    }

    public void func_74783_a(String key, int[] value) {
        map.put(key, new NBTTagIntArray(value));
    }

    public void func_186854_a(String key, UUID id) {
        func_74772_a(key + "Most", id.getMostSignificantBits());
        func_74772_a(key + "Least", id.getLeastSignificantBits());
    }

    public byte func_74771_c(String key) {
        return num(key).byteValue();
    }

    public short func_74765_d(String key) {
        return num(key).shortValue();
    }

    public int func_74762_e(String key) {
        return num(key).intValue();
    }

    public long func_74763_f(String key) {
        return num(key).longValue();
    }

    public float func_74760_g(String key) {
        return num(key).floatValue();
    }

    public double func_74769_h(String key) {
        return num(key).doubleValue();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagString ? (String) tag.value() : "";
    }

    public int[] func_74759_k(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).data : new int[0];
    }

    public UUID func_186857_a(String key) {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public boolean func_186855_b(String key) {
        return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = map.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_82582_d() || list.func_150303_d() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }
}
