/*
 * Variant relic whose shift check, shift lines and shift hint each pass through a named method to
 * VariantRelicItem's version: showTooltipInfo, addInformation and getBindTooltipKey.
 */
package com.dravinix.botania_reliquary.items;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TooltipVariantRelicItem extends VariantRelicItem {

    /**
     * The foil flag and variantCount go unchanged to VariantRelicItem.
     */
    public TooltipVariantRelicItem(String name, boolean foil, int variantCount) {
        super(name, foil, variantCount);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return showTooltipInfo(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showTooltipInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Calling super ends the chain; this.hasShiftTooltip here would recurse.
        return super.hasShiftTooltip(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addShiftExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        addInformation(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // An override of addInformation that skips super loses VariantRelicItem's lines.
        super.addShiftExtra(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getShiftHint() {
        // The hint is whatever getBindTooltipKey returns, which is the parent's hint unless a
        // subclass overrides it.
        return getBindTooltipKey();
    }

    @SideOnly(Side.CLIENT)
    public String getBindTooltipKey() {
        return super.getShiftHint();
    }
}
