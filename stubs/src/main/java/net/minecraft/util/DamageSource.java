// Stand-in for Minecraft's damage source: a damage type name with flags, and the standard sources.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    /**
     * Only the armour-bypass flag is modelled here; Minecraft also marks sources such as inFire
     * and lava as fire damage, magic as magic damage and starve as absolute, and those flags are
     * not set.
     */
    public static final DamageSource field_76372_a = new DamageSource("inFire");
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h();
    public static final DamageSource field_76371_c = new DamageSource("lava");
    public static final DamageSource field_190095_e = new DamageSource("hotFloor");
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
    public static final DamageSource field_82728_o = new DamageSource("anvil");
    public static final DamageSource field_82729_p = new DamageSource("fallingBlock");

    public final String field_76373_n;
    private boolean unblockable;

    public DamageSource(String type) {
        field_76373_n = type;
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    /** The entity to blame (the shooter for projectiles); null for environmental damage. */
    public Entity func_76346_g() {
        return null;
    }

    public DamageSource func_76348_h() {
        unblockable = true;
        return this;
    }

    public boolean func_76363_c() {
        return unblockable;
    }

    @Override
    public String toString() {
        return "DamageSource(" + field_76373_n + ")";
    }
}
