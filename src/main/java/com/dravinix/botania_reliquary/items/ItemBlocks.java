/*
 * Holds an abstract item block that adds nothing to ItemBases.BaseItemBlock beyond its
 * constructor.
 */
package com.dravinix.botania_reliquary.items;

import net.minecraft.block.Block;

public final class ItemBlocks {

    public static abstract class BaseItemBlock extends ItemBases.BaseItemBlock {
        public BaseItemBlock(Block block) {
            super(block);
        }
    }
}
