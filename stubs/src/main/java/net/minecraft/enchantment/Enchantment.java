// Stand-in for Minecraft's enchantment: a numeric id and a name, with the id table.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class Enchantment {
    private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();
    private final int id;
    protected String field_77350_z;

    public Enchantment(int id, String name) {
        this.id = id;
        this.field_77350_z = name;
        // Self-registers here, duplicates replacing; Minecraft registers through its registry.
        BY_ID.put(id, this);
    }

    public static int func_185258_b(Enchantment ench) {
        return ench.id;
    }

    @Nullable
    public static Enchantment func_185262_c(int id) {
        return BY_ID.get(id);
    }

    @Override
    public String toString() {
        return "enchantment." + field_77350_z;
    }
}
