/*
 * Holder for one abstract item block whose shift tooltip check and shift lines each pass through a
 * named method to ItemBases.BaseItemBlock.
 */
package com.dravinix.botania_reliquary.items;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public final class ItemReliquary {

    /**
     * Item block whose shift section is opened and filled through showInformation and
     * addInformation.
     */
    public static abstract class ItemBlockReliquary extends ItemBases.BaseItemBlock {
        public ItemBlockReliquary(Block block) {
            super(block);
        }

        @Override
        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public boolean hasShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
            // Whether the shift section opens is decided by showInformation, so a subclass
            // overrides that method rather than this hook.
            return showInformation(stack, world, tooltip, flag);
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public boolean showInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
            // Calling super ends the chain at ItemBases.BaseItemBlock; calling hasShiftTooltip on
            // this would come back here without end.
            return super.hasShiftTooltip(stack, world, tooltip, flag);
        }

        @Override
        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public void addShiftExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
            // To add lines, override addInformation, and call super in it to keep the parent's
            // lines.
            addInformation(stack, world, tooltip, flag);
        }

        @SideOnly(Side.CLIENT)
        @ParametersAreNonnullByDefault
        public void addInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
            // Calling super, not this, stops the chain from calling addShiftExtra again.
            super.addShiftExtra(stack, world, tooltip, flag);
        }
    }
}
