/*
 * Ring bauble relic that stores Botania mana as an int in the stack's NBT under "mana", with its
 * capacity read from the tier table that TieredManaItem owns. The tooltip puts capacity and
 * current mana ahead of the parent's lines, and the creative listing offers an empty ring and a
 * full one. The durability bar and its colour both come from the ratio of stored mana to capacity.
 * Every transfer direction, to and from pools and items, is allowed.
 */
package com.dravinix.botania_reliquary.items;

import baubles.api.BaubleType;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.api.mana.IManaTooltipDisplay;
import vazkii.botania.common.core.helper.ItemNBTHelper;

public class ManaBaubleItem extends BaubleRelicItem implements IManaItem, IManaTooltipDisplay {

    /**
     * Key into TieredManaItem.MAX_MANA_BY_TIER that sets this ring's capacity.
     */
    protected final TieredManaItem.ManaTier tier;

    /**
     * Same tag name TieredManaItem uses, so both classes read and write the value under the same
     * key.
     */
    private static final String MANA_TAG = "mana";

    public ManaBaubleItem(String name, TieredManaItem.ManaTier tier) {
        super(name);
        this.tier = tier;
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        IRelic.addStringToTooltip(I18n.func_135052_a("item.mana.capacity", getMaxMana(stack)), list);
        // The amount line is left out for an empty ring, while the capacity line is always shown.
        if (getMana(stack) > 0) {
            IRelic.addStringToTooltip(I18n.func_135052_a("item.mana.amount", getMana(stack)), list);
        }
        // A blank line separates the mana lines from whatever the parent adds.
        list.add("");
        super.func_77624_a(stack, world, list, flag);
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.RING;
    }

    @Override
    public void func_150895_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> list) {
        // When func_194125_a accepts the tab, two stacks are added: one with no mana tag, which
        // reads as 0, and one filled to getMaxMana.
        if (this.func_194125_a(tab)) {
            list.add(new ItemStack(this));
            ItemStack full = new ItemStack(this);
            this.setMana(full, this.getMaxMana(full));
            list.add(full);
        }
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // Dropped rings use the largest int value as their lifespan.
        return Integer.MAX_VALUE;
    }

    /**
     * Writes the raw value with no clamping; addMana is the path that caps at capacity.
     */
    public static void setMana(ItemStack stack, int mana) {
        ItemNBTHelper.setInt(stack, MANA_TAG, mana);
    }

    @Override
    public int getMana(ItemStack stack) {
        // A stack without the tag reads as 0.
        return ItemNBTHelper.getInt(stack, MANA_TAG, 0);
    }

    @Override
    public int getMaxMana(ItemStack stack) {
        // A tier with no map entry falls back to 500000.
        Integer result = TieredManaItem.MAX_MANA_BY_TIER.get(tier);
        if (result == null) {
            return 500000;
        }
        return result;
    }

    @Override
    public void addMana(ItemStack stack, int mana) {
        // Only the top is capped: with capacity 500000, mana 499000 plus 5000 stores 500000, and a
        // negative amount lowers the value with no floor.
        setMana(stack, Math.min(getMana(stack) + mana, getMaxMana(stack)));
    }

    @Override
    public boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool) {
        return true;
    }

    @Override
    public boolean canReceiveManaFromItem(ItemStack stack, ItemStack otherStack) {
        return true;
    }

    @Override
    public boolean canExportManaToPool(ItemStack stack, TileEntity pool) {
        return true;
    }

    @Override
    public boolean canExportManaToItem(ItemStack stack, ItemStack otherStack) {
        return true;
    }

    @Override
    public boolean isNoExport(ItemStack stack) {
        return false;
    }

    @Override
    public float getManaFractionForDisplay(ItemStack stack) {
        // Stored mana over capacity as a float, e.g. 250000 / 500000 = 0.5.
        return (float) getMana(stack) / (float) getMaxMana(stack);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // The fraction is inverted, so a half-full ring shows 0.5 and a full ring shows 0.
        return 1.0 - getManaFractionForDisplay(stack);
    }

    @Override
    public int getRGBDurabilityForDisplay(ItemStack stack) {
        // The fraction is divided by 3 before it reaches func_181758_c, so that argument runs from
        // 0 when empty to about 0.333 when full.
        return MathHelper.func_181758_c(getManaFractionForDisplay(stack) / 3.0F, 1.0F, 1.0F);
    }
}
