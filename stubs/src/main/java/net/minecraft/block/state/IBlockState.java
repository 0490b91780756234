// Stand-in for Minecraft's block state: a block with one value for each of its properties.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Only a few of Minecraft's state methods exist here.
 */
public interface IBlockState {
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    /** The state of the same block with one property changed. */
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    Block func_177230_c();

    Material func_185904_a();

    float func_185887_b(World world, BlockPos pos);
}
