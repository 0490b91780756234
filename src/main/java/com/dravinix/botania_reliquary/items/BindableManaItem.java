/*
 * Tiered mana item built from its own two-value tier enum. Its shift tooltip check, shift lines
 * and shift hint each pass through one named method to TieredManaItem's version.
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

public class BindableManaItem extends TieredManaItem {

    public final ManaRelicTier manaRelicTier;

    public BindableManaItem(String name, ManaRelicTier tier) {
        // The tier is matched by name, so ManaRelicTier.AURA becomes TieredManaItem.ManaTier.AURA;
        // a name with no match in ManaTier makes valueOf throw IllegalArgumentException.
        super(name, TieredManaItem.ManaTier.valueOf(tier.name()));
        // The tier is stored as given; only the converted ManaTier goes to super.
        this.manaRelicTier = tier;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return showExtraInfo(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showExtraInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Calling super ends the chain; a subclass that overrides showExtraInfo changes when the
        // section opens.
        return super.hasShiftTooltip(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addShiftExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        addBindingTooltip(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addBindingTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // An override of addBindingTooltip that skips super drops TieredManaItem's shift lines.
        super.addShiftExtra(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getShiftHint() {
        return getShiftBindText();
    }

    @SideOnly(Side.CLIENT)
    public String getShiftBindText() {
        return super.getShiftHint();
    }

    /**
     * Every value added here needs a ManaTier value with the same name, or the constructor throws
     * for it.
     */
    public enum ManaRelicTier {
        AURA,
        IMMORTAL
    }
}
