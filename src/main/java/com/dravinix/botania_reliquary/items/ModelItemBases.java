/*
 * Holder for the model item base: an item on ItemBases.BaseItem whose initModel registers its
 * model, and whose server-side use on a block returns PASS by default.
 */
package com.dravinix.botania_reliquary.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public final class ModelItemBases {

    public static abstract class ModelItem extends ItemBases.BaseItem {
        public ModelItem(String name) {
            super(name);
        }

        @SideOnly(Side.CLIENT)
        public void initModel() {
            // registerModel is called virtually, so a subclass override such as RelicItem.Base's
            // runs here.
            registerModel();
        }

        /**
         * Server side of a use on a block; the base item does nothing with it.
         */
        public EnumActionResult onItemUseServer(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
            // PASS leaves the use unhandled; subclasses override this method to act on the block.
            return EnumActionResult.PASS;
        }
    }

}
