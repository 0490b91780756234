// Stand-in for Minecraft's list of standard potion effects (looked up by name in the potion registry).
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76424_c = Potion.func_180142_b("speed");
    public static final Potion field_76422_e = Potion.func_180142_b("haste");
    public static final Potion field_76420_g = Potion.func_180142_b("strength");
    public static final Potion field_76428_l = Potion.func_180142_b("regeneration");
    public static final Potion field_76429_m = Potion.func_180142_b("resistance");
    public static final Potion field_76441_p = Potion.func_180142_b("invisibility");
    public static final Potion field_76439_r = Potion.func_180142_b("night_vision");
}
