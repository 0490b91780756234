/*
 * A component machine block whose tile comes from a function of world and block state. Subclasses
 * pass that function in through setTileProvider.
 */
package unnamed;

import java.util.function.BiFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.api.tile.TileWithComponent;

/**
 * A machine block whose tile is made by the provider it is given.
 */
public abstract class BorealisTileBlock<T extends TileWithComponent> extends ComponentBlock<T> {

    public BorealisTileBlock(String modId, CreativeTabs creativeTab, String name, Material material) {
        super(modId, creativeTab, name, material);
    }

    /**
     * Writes into ComponentBlock's own provider field; a constructor reference taking (World,
     * IBlockState) fits this shape.
     */
    protected void setTileProvider(BiFunction<World, IBlockState, T> tileProvider) {
        this.tileProvider = tileProvider;
    }
}
