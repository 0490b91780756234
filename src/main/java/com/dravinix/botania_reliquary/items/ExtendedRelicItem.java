/*
 * Relic base that routes each shift and ctrl tooltip hook through a named method to
 * AbstractRelicItem's version. It also keeps per-group kill and overkill counters in the stack's
 * NBT, under keys taken from DarknessAxe.killCounterKeys.
 */
package com.dravinix.botania_reliquary.items;

import com.dravinix.botania_reliquary.items.relics.DarknessAxe;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.common.core.helper.ItemNBTHelper;

public abstract class ExtendedRelicItem extends AbstractRelicItem {


    public ExtendedRelicItem(String name) {
        super(name);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Subclasses decide whether the shift section opens by overriding showExtraInfo;
        // BaseRelicItem and BaubleRelicItem override this hook and still arrive here through
        // super.
        return showExtraInfo(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showExtraInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return super.hasShiftTooltip(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addShiftExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Lines are added by addExtraInformation, whose default passes on to
        // AbstractRelicItem.addShiftExtra; an override that skips super drops those lines.
        addExtraInformation(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addExtraInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        super.addShiftExtra(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasCtrlTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // The ctrl section opens as showCtrlInfo decides, which by default is AbstractRelicItem's
        // answer.
        return showCtrlInfo(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showCtrlInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return super.hasCtrlTooltip(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addCtrlExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        addCtrlInformation(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addCtrlInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Calling super, not this, keeps the ctrl chain from looping back into addCtrlExtra.
        super.addCtrlExtra(stack, world, tooltip, flag);
    }

    /**
     * Adds one kill to the counter of the group and returns the new count; the counters are the
     * ones DarknessAxe.getKillCount reads.
     */
    public int addKillCounter(ItemStack stack, int group) {
        // The group indexes DarknessAxe.killCounterKeys, so it has to be from 0 to one less than
        // the array's length, or ArrayIndexOutOfBoundsException is thrown. A missing counter reads
        // as 0, so the first kill stores and returns 1; a counter at Integer.MAX_VALUE would wrap
        // to Integer.MIN_VALUE.
        int kills = ItemNBTHelper.getInt(stack, DarknessAxe.killCounterKeys[group], 0) + 1;
        ItemNBTHelper.setInt(stack, DarknessAxe.killCounterKeys[group], kills);
        return kills;
    }

    /**
     * Stores the overkill count of the group where DarknessAxe.getOverkillCount reads it.
     */
    public void setOverKill(ItemStack stack, int group, int overkills) {
        // The key is the group's counter key with "_overkills" appended, and the value replaces
        // any earlier one rather than adding to it.
        ItemNBTHelper.setInt(stack, DarknessAxe.killCounterKeys[group] + "_overkills", overkills);
    }
}
