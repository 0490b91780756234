// Stand-in for StarNgeLib's item form of a sub-block: one item, metadata minMeta..maxMeta, named like its block.
package ru.nikitavov.starngelib.api.block.subBlock;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class CustomItemBlock extends ItemBlock {
    public final int minMeta, maxMeta;

    public CustomItemBlock(Block block, int minMeta, int maxMeta) {
        super(block);
        this.minMeta = minMeta;
        this.maxMeta = maxMeta;
        setRegistryName(block.getRegistryName());
    }
}
