/*
 * Routes the relic's shift and ctrl tooltip hooks through named companion methods. Each override
 * calls its companion, and each companion calls ExtendedRelicItem's version of the original hook.
 * A subclass changes one section by overriding the companion, such as isOutOfSeason, while the
 * hook chain stays in place.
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

/**
 * Relic whose shift section is named "extra information" (filled through ExtendedRelicItem's
 * addExtraInformation) and whose ctrl section tells the season.
 */
public abstract class BaseRelicItem extends ExtendedRelicItem {

    public BaseRelicItem(String name) {
        super(name);
    }

    /**
     * The answer comes from hasExtraInformation, so a subclass that overrides it decides whether
     * the shift section opens.
     */
    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return hasExtraInformation(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasExtraInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Going through super reaches ExtendedRelicItem.hasShiftTooltip, which continues through
        // showExtraInfo to AbstractRelicItem; calling this.hasShiftTooltip here would loop back
        // into this method.
        return super.hasShiftTooltip(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getShiftHint() {
        return getExtraInformationHint();
    }

    @SideOnly(Side.CLIENT)
    public String getExtraInformationHint() {
        // Unless a subclass replaces this method, the hint is the parent's shift hint.
        return super.getShiftHint();
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasCtrlTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // The ctrl section opens when isOutOfSeason says so; by default that is
        // ExtendedRelicItem's answer, which it gets through showCtrlInfo.
        return isOutOfSeason(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean isOutOfSeason(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return super.hasCtrlTooltip(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addCtrlExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        addSeasonTooltip(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addSeasonTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Calling super keeps ExtendedRelicItem's addCtrlInformation step in the chain before
        // AbstractRelicItem adds its lines.
        super.addCtrlExtra(stack, world, tooltip, flag);
    }
}
