// Stand-in for Forge's ISpecialArmor: armour that decides itself how much damage it absorbs and how it wears.
package net.minecraftforge.common;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ISpecialArmor {
    ArmorProperties getProperties(EntityLivingBase player, @Nonnull ItemStack armor, DamageSource source, double damage, int slot);

    int getArmorDisplay(EntityPlayer player, @Nonnull ItemStack armor, int slot);

    void damageArmor(EntityLivingBase entity, @Nonnull ItemStack stack, DamageSource source, int damage, int slot);

    class ArmorProperties {
        public int Priority;
        public int AbsorbMax;
        public double AbsorbRatio;

        public ArmorProperties(int priority, double ratio, int max) {
            Priority = priority;
            AbsorbRatio = ratio;
            AbsorbMax = max;
        }

        /** Lets each worn special armour piece (slot = armour index, feet 0 to head 3) absorb its share and wear; returns the damage left. */
        public static float applyArmor(EntityLivingBase entity, DamageSource source, double damage) {
            if (source.func_76363_c()) return (float) damage;
            double left = damage;
            for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                ItemStack stack = entity.func_184582_a(slot);
                if (slot.func_188453_a() != EntityEquipmentSlot.Type.ARMOR || !(stack.func_77973_b() instanceof ISpecialArmor) || left <= 0) continue;
                ISpecialArmor item = (ISpecialArmor) stack.func_77973_b();
                ArmorProperties props = item.getProperties(entity, stack, source, damage, slot.func_188454_b());
                // Priority is never read, and ordinary armour absorbs nothing here. Forge sorts
                // pieces by priority, shares damage among equal priorities and lets vanilla armour
                // absorb according to its armour value.
                double absorbed = Math.min(left, Math.min(damage * props.AbsorbRatio, props.AbsorbMax));
                if (absorbed <= 0) continue;
                item.damageArmor(entity, stack, source, Math.max(1, (int) absorbed), slot.func_188454_b());
                left -= absorbed;
            }
            return (float) left;
        }
    }
}
