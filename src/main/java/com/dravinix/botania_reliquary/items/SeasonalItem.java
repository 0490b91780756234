/*
 * An abstract relic with a fixed rarity and a date window. Its client-side methods report when the
 * current time lies outside the window and write a tooltip naming the window's bounds.
 */
package com.dravinix.botania_reliquary.items;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class SeasonalItem extends BaseRelicItem {

    /**
     * Formats dates as a two-digit day and month, e.g. 5 March becomes "05.03".
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM");
    protected final Date startDate;
    protected final Date endDate;
    protected final String tooltipKey;
    protected final EnumRarity rarity;

    public SeasonalItem(String name, String tooltipKey, Date startDate, Date endDate, EnumRarity rarity) {
        super(name);
        this.tooltipKey = tooltipKey;
        this.startDate = startDate;
        this.endDate = endDate;
        this.rarity = rarity;
    }

    @Nonnull
    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return rarity;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean isOutOfSeason(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
        Date nowDate = Calendar.getInstance().getTime();
        // Both bounds are inclusive, so a current time equal to startDate or endDate counts as in
        // season. The comparison uses the full Date values, not just the day and month.
        return nowDate.compareTo(startDate) < 0 || nowDate.compareTo(endDate) > 0;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addSeasonTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
        // The tooltip key receives the formatted start and end dates as its two arguments.
        tooltip.add(I18n.func_135052_a(tooltipKey, DATE_FORMAT.format(startDate), DATE_FORMAT.format(endDate)));
    }

}
