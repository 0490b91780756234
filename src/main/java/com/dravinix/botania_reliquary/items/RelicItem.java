/*
 * Each hook override calls a companion method that subclasses may override, and the companion
 * reaches AbstractRelicItem through super. The shift check has two links, showShiftTooltip and
 * then shouldDisplayBindInfo, before super. The nested Base gives a plain model item the same
 * split between registerModel and registerModels.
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
 * Relic base whose subclasses name the model and tooltip hooks in their own words; each hook
 * here leads to the matching one of AbstractRelicItem.
 */
public class RelicItem extends AbstractRelicItem {

    public RelicItem(String name) {
        super(name);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModel() {
        // A subclass that overrides registerModels still runs through this hook; if that override
        // skips super, the parent registers no model.
        registerModels();
    }

    @SideOnly(Side.CLIENT)
    public void registerModels() {
        // Calling super, not this, matters here: this.registerModel would call registerModels
        // again and recurse.
        super.registerModel();
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Overriding showShiftTooltip replaces the whole check, while overriding
        // shouldDisplayBindInfo changes only the final step.
        return showShiftTooltip(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return shouldDisplayBindInfo(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean shouldDisplayBindInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return super.hasShiftTooltip(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addShiftExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // By default addTooltip appends AbstractRelicItem's shift lines.
        addTooltip(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        super.addShiftExtra(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getShiftHint() {
        // The hint comes from getShiftBindText, which is the parent's hint unless a subclass
        // overrides it.
        return getShiftBindText();
    }

    @SideOnly(Side.CLIENT)
    public String getShiftBindText() {
        return super.getShiftHint();
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addCtrlExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Ctrl lines pass through addCtrlTooltip, so a subclass adds to them there and calls super
        // to keep the parent's lines.
        addCtrlTooltip(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addCtrlTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        super.addCtrlExtra(stack, world, tooltip, flag);
    }

    /**
     * Plain (not soulbound) item on the same base, with the same model hook and the server-side
     * block use of its parent.
     */
    public static class Base extends ModelItemBases.ModelItem {

        public Base(String name) {
            super(name);
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void registerModel() {
            // ModelItem.initModel calls registerModel, so it ends up here and then in
            // registerModels; override registerModels to change how the model is set up.
            registerModels();
        }

        @SideOnly(Side.CLIENT)
        public void registerModels() {
            super.registerModel();
        }
    }
}
