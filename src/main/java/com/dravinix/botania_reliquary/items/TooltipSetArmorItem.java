/*
 * Set armour piece whose addShiftTooltip hook passes through addInformation to SetArmorItem's
 * version, so subclasses add shift lines by overriding addInformation.
 */
package com.dravinix.botania_reliquary.items;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class TooltipSetArmorItem extends SetArmorItem {

    public TooltipSetArmorItem(EntityEquipmentSlot slot, String name, ItemArmor.ArmorMaterial material) {
        super(slot, name, material);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // The call is virtual, so a subclass's addInformation runs in place of the default below.
        addInformation(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Calling super ends the chain; an override of addInformation that omits super drops
        // SetArmorItem's lines.
        super.addShiftTooltip(stack, world, tooltip, flag);
    }
}
