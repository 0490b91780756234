// Stand-in for Minecraft's NBT compound: a map from names to tags, with typed getters and setters.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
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
        NBTBase t = map.get(key);
        return t != null && (t.func_74732_a() == type || type == 99 && t instanceof NBTPrimitive);
    }

    private Number num(String key) {
        NBTBase t = map.get(key);
        return t instanceof NBTPrimitive ? ((NBTPrimitive) t).number() : 0;
    }

    public void func_74774_a(String key, byte v) {
        map.put(key, new NBTPrimitive(1, v));
    }

    public void func_74777_a(String key, short v) {
        map.put(key, new NBTPrimitive(2, v));
    }

    public void func_74768_a(String key, int v) {
        map.put(key, new NBTPrimitive(3, v));
    }

    public void func_74772_a(String key, long v) {
        map.put(key, new NBTPrimitive(4, v));
    }

    public void func_74776_a(String key, float v) {
        map.put(key, new NBTPrimitive(5, v));
    }

    public void func_74780_a(String key, double v) {
        map.put(key, new NBTPrimitive(6, v));
    }

    public void func_74757_a(String key, boolean v) {
        func_74774_a(key, (byte) (v ? 1 : 0));
    }

    public void func_74778_a(String key, String v) {
        map.put(key, new NBTTagString(v));
    }

    public void func_74783_a(String key, int[] v) {
        map.put(key, new NBTTagIntArray(v));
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
        NBTBase t = map.get(key);
        return t instanceof NBTTagString ? (String) t.value() : "";
    }

    public int[] func_74759_k(String key) {
        NBTBase t = map.get(key);
        return t instanceof NBTTagIntArray ? ((NBTTagIntArray) t).data : new int[0];
    }

    public UUID func_186857_a(String key) {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public boolean func_186855_b(String key) {
        return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase t = map.get(key);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase t = map.get(key);
        if (t instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) t;
            if (list.func_82582_d() || list.func_150303_d() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }
}
