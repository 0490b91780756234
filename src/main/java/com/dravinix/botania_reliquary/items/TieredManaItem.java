/*
 * Tiered mana item that keeps its mana as an int in NBT under "mana" and reads its capacity from
 * the static MAX_MANA_BY_TIER map by its ManaTier, using 500000 for any tier without an entry. A
 * true "oneUse" boolean tag blocks pool charging for that stack. Item-to-item charging depends on
 * isCreative, which returns false here. Stored damage is forced to 0 whenever it is read, and the
 * durability bar shows the missing fraction of mana instead.
 */
package com.dravinix.botania_reliquary.items;

import java.util.EnumMap;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.mana.ICreativeManaProvider;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.api.mana.IManaTooltipDisplay;
import vazkii.botania.common.core.helper.ItemNBTHelper;

public class TieredManaItem extends ModelItemBases.ModelItem implements ICreativeManaProvider, IManaItem, IManaTooltipDisplay {

    /**
     * Shared by every tiered item and by ManaBaubleItem; it starts empty here, and any tier
     * without an entry reads as 500000 capacity.
     */
    public static final EnumMap<ManaTier, Integer> MAX_MANA_BY_TIER = new EnumMap<>(ManaTier.class);
    protected final ManaTier tier;

    private static final String MANA_TAG = "mana";
    /**
     * Boolean tag that stops pool charging when true; an absent tag reads as false.
     */
    private static final String ONE_USE_TAG = "oneUse";

    public TieredManaItem(String name, ManaTier tier) {
        super(name);
        this.tier = tier;
        this.func_77625_d(1);
    }

    @Override
    public void func_150895_a(@Nonnull CreativeTabs tab, @Nonnull NonNullList<ItemStack> list) {
        // When func_194125_a accepts the tab, an empty stack and one filled to capacity are added.
        if (this.func_194125_a(tab)) {
            list.add(new ItemStack(this));
            ItemStack full = new ItemStack(this);
            this.setMana(full, this.getMaxMana(full));
            list.add(full);
        }
    }

    @Override
    public int getDamage(ItemStack stack) {
        // Any nonzero stored damage is reset to 0 as a side effect of the read, so every stack
        // reports damage 0.
        if (super.getDamage(stack) != 0) {
            super.setDamage(stack, 0);
        }

        return 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        // Only delegates; no mana lines are added here.
        super.func_77624_a(stack, world, tooltip, flag);
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        // Dropped stacks use the largest int value as their lifespan.
        return Integer.MAX_VALUE;
    }

    public static void setMana(ItemStack stack, int mana) {
        // Static and unclamped, so values above capacity or below 0 are stored as given.
        ItemNBTHelper.setInt(stack, MANA_TAG, mana);
    }

    @Override
    public int getMana(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, MANA_TAG, 0);
    }

    @Override
    public int getMaxMana(ItemStack stack) {
        Integer result = MAX_MANA_BY_TIER.get(tier);
        if (result == null) {
            return 500000;
        }
        return result;
    }

    @Override
    public void addMana(ItemStack stack, int mana) {
        // Capped at capacity, e.g. 499000 + 5000 with capacity 500000 stores 500000.
        setMana(stack, Math.min(getMana(stack) + mana, getMaxMana(stack)));
    }

    @Override
    public boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool) {
        // Refuses pool mana only when the oneUse tag is true.
        return !ItemNBTHelper.getBoolean(stack, ONE_USE_TAG, false);
    }

    @Override
    public boolean canReceiveManaFromItem(ItemStack stack, ItemStack otherStack) {
        // Always true here because isCreative returns false; a subclass whose isCreative returns
        // true blocks item-to-item charging.
        return !isCreative(stack);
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
        // Runs from 0 to 1 while the stored mana stays within capacity.
        return (float) getMana(stack) / (float) getMaxMana(stack);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // 1 when empty, 0 when full.
        return 1.0 - getManaFractionForDisplay(stack);
    }

    @Override
    public int getRGBDurabilityForDisplay(ItemStack stack) {
        // The first func_181758_c argument is 0 when empty and about 0.333 when full.
        return MathHelper.func_181758_c(getManaFractionForDisplay(stack) / 3.0F, 1.0F, 1.0F);
    }

    @Override
    public boolean isCreative(ItemStack stack) {
        // False for every stack.
        return false;
    }

    /**
     * Keys of MAX_MANA_BY_TIER; a constant added here without a map entry gets the 500000
     * fallback.
     */
    public enum ManaTier {
        MANASTEEL,
        TERRASTEEL,
        ULTIMATE,
        IMMORTAL,
        AURA
    }
}
