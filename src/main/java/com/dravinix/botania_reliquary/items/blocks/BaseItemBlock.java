/*
 * Item block on ItemBases.BaseItemBlock whose model registration a subclass can switch off.
 */
package com.dravinix.botania_reliquary.items.blocks;

import com.dravinix.botania_reliquary.items.ItemBases;

import net.minecraft.block.Block;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BaseItemBlock extends ItemBases.BaseItemBlock {
    public BaseItemBlock(Block block) {
        super(block);
    }

    /**
     * Subclasses return false when their model is set up elsewhere.
     */
    public boolean registersModel() {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModel() {
        // When registersModel returns false, nothing is registered here and no other call takes
        // its place.
        if (registersModel()) {
            super.registerModel();
        }
    }
}
