// Stand-in for Minecraft's list of standard enchantments (used ones only, with their vanilla ids).
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
    public static final Enchantment field_185302_k = new Enchantment(16, "damage.all");
    public static final Enchantment field_185304_p = new Enchantment(21, "lootBonus");
    public static final Enchantment field_185305_q = new Enchantment(32, "digging");
    public static final Enchantment field_185307_s = new Enchantment(34, "durability");
}
