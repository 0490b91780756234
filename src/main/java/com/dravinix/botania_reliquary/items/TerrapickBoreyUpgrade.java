/*
 * Upgrade item with one metadata value for each entry in TerraPickBorey.Levels.ranks; it lists one
 * stack per rank and shows rank names, bonuses and drop hints in its tooltips. The range and
 * efficiency bonuses are the step from the threshold at index metadata - 1 to the next one, the
 * mana bonus grows by 10000 per rank, and getColor moves from blue toward red as the rank rises.
 * All rank data comes from TerraPickBorey's static lists, so their sizes decide which metadata
 * values give nonzero bonuses.
 */
package com.dravinix.botania_reliquary.items;

import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.ModConfig;

public class TerrapickBoreyUpgrade extends RelicItem {
    /**
     * Static switch that addCtrlTooltip reads before adding the gaia loot line for metadata 1.
     */
    public static boolean SHOW_GAIA_LOOT = true;

    public TerrapickBoreyUpgrade(String name) {
        super(name);
        this.field_77787_bX = true;
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // One stack per rank with metadata 0 to getRankCount() - 1, listed in this item's own tab
        // and the search tab.
        if (func_194125_a(tab)) {
            for (int i = 0; i < getRankCount(); i++) {
                items.add(new ItemStack(this, 1, i));
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String func_77653_i(ItemStack stack) {
        // The rank name for this stack's metadata is passed as the format argument to the item's
        // .name key.
        return I18n.func_135052_a(this.func_77658_a() + ".name", TerraPickBorey.Ranks.getRankName(stack.func_77960_j()));
    }

    //Used to get the max.
    public int getRankCount() {
        return TerraPickBorey.Levels.ranks.size();
    }

    @Override
    public void registerModels() {
        //Once for each rank of the upgrade.
        ModelResourceLocation location = new ModelResourceLocation(getRegistryName(), "inventory");
        for (int i = 0; i <= getRankCount(); i++) {
            ModelLoader.setCustomModelResourceLocation(this, i, location);
        }
    }

    @Override
    @ParametersAreNonnullByDefault
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        // Metadata 3 names rank 2 as the one upgraded from and rank 3 as the one reached; at
        // metadata 0 the previous-rank lookup is passed -1.
        int currentRank = getMetadata(stack);
        String prevRankName = TerraPickBorey.Ranks.getRankName(currentRank - 1);
        String curRankName = TerraPickBorey.Ranks.getRankName(currentRank);

        IRelic.addStringToTooltip(I18n.func_135052_a("item.terrapick_borey_upgrade.desc.rank", prevRankName, curRankName), tooltip);
        // A blank line separates the rank line from the tooltip added by RelicItem after it.
        tooltip.add("");

        super.func_77624_a(stack, world, tooltip, advanced);
    }

    @SideOnly(Side.CLIENT)
    @Override
    @ParametersAreNonnullByDefault
    public boolean showShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    @ParametersAreNonnullByDefault
    public boolean hasCtrlTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    @ParametersAreNonnullByDefault
    public void addCtrlTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // The parent's ctrl lines come first; each bonus line is added only when it is positive,
        // so a rank with no threshold step shows none of them.
        super.addCtrlTooltip(stack, world, tooltip, flag);
        int rangeBonus = getRangeBonus(stack);
        float efficiencyBonus = getEfficiencyBonus(stack);
        int manaBonus = getManaBonus(stack);

        if (rangeBonus > 0) {
            IRelic.addStringToTooltip(I18n.func_135052_a("item.terrapick_borey_upgrade.desc.range", rangeBonus), tooltip);
        }
        if (efficiencyBonus > 0) {
            // Whole values print as grouped integers, so 1500.0 becomes 1,500; fractional values
            // go through %,2f instead.
            String efficiencyText = efficiencyBonus == (long) efficiencyBonus ? String.format("%,d", (long) efficiencyBonus) : String.format("%,2f", efficiencyBonus);
            IRelic.addStringToTooltip(I18n.func_135052_a("item.terrapick_borey.desc.efficiency", efficiencyText), tooltip);
        }
        if (manaBonus > 0) {
            IRelic.addStringToTooltip(I18n.func_135052_a("item.terrapick_borey_upgrade.desc.mana", manaBonus), tooltip);
        }
        //Gaia loot hint on the gaia tier, if enabled.
        if (stack.func_77960_j() == 1 && SHOW_GAIA_LOOT) {
            IRelic.addStringToTooltip(I18n.func_135052_a("item.terrapick_borey_upgrade.desc.gaialoot"), tooltip);
        }
        //Seraph loot hint for ranks 10 and 11 once the progress tier is at least 3.
        if (ModConfig.featureLevel >= 3 && (stack.func_77960_j() == 10 || stack.func_77960_j() == 11)) {
            IRelic.addStringToTooltip(I18n.func_135052_a("item.terrapick_borey_upgrade.desc.seraphloot"), tooltip);
        }
    }

    public int getRangeBonus(ItemStack stack) {
        // Example: metadata 3 gives index 2 and a bonus of rangeThresholds[3] -
        // rangeThresholds[2]; metadata 0, or an index whose next entry lies past the end of the
        // list, gives 0.
        int index = stack.func_77960_j() - 1;

        if (index < 0) {
            return 0;
        }

        if (TerraPickBorey.Levels.rangeThresholds.size() <= index + 1) {
            return 0;
        }

        int baseRange = TerraPickBorey.Levels.rangeThresholds.get(index);
        int upgradedRange = TerraPickBorey.Levels.rangeThresholds.get(index + 1);

        return upgradedRange - baseRange;
    }

    public float getEfficiencyBonus(ItemStack stack) {
        // Same indexing as getRangeBonus, over efficiencyThresholds; entries of 4.0 and 6.5 at
        // index and index + 1 give 2.5.
        int index = stack.func_77960_j() - 1;

        if (index < 0) {
            return 0;
        }

        if (TerraPickBorey.Levels.efficiencyThresholds.size() <= index + 1) {
            return 0;
        }

        float baseEfficiency = TerraPickBorey.Levels.efficiencyThresholds.get(index);
        float upgradedEfficiency = TerraPickBorey.Levels.efficiencyThresholds.get(index + 1);

        return upgradedEfficiency - baseEfficiency;
    }

    public int getManaBonus(ItemStack stack) {
        // Not bounded by any list: metadata 0 gives 10000 and metadata 4 gives 50000.
        int index = stack.func_77960_j() + 1;

        return index * 10000;
    }

    public int getColor(ItemStack stack) {
        int base = 128;
        // Integer division spreads the 127 steps above 128 across the ranks; with 8 ranks the
        // interval is 15.
        int interval = (255 - base) / getRankCount();

        // Example with 8 ranks at metadata 2: stage 3 and inverse 5 give red 128 + 45 = 173, blue
        // 128 + 75 = 203 and green 128; the clamps keep each channel within 0 to 255.
        int stage = getMetadata(stack) + 1;
        int inverse = getRankCount() - stage;
        int red = Math.max(0, Math.min(255, base + (interval) * stage));
        int blue = Math.max(0, Math.min(255, base + (interval) * inverse));
        int green = base;

        // getRGB packs the three channels with alpha at 255.
        return new Color(red, green, blue).getRGB();
    }
}
