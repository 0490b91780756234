package unnamed;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A block named within a mod, whose tile is made by the provider it is given.
 */
public abstract class BaseTileBlock<T extends TileEntity> extends Block {

    /**
     * How much light the block stops; an opaque block stops all of it.
     */
    protected int lightOpacity = 255;
    private Supplier<T> tileProvider;

    public BaseTileBlock(String modId, CreativeTabs tab, String name, Material material) {
        super(material);
        setRegistryName(new ResourceLocation(modId, name));
        func_149663_c(name);
        func_149647_a(tab);
    }

    /**
     * Until a provider is set the block has no tile; hasTileEntity and createTileEntity both check
     * for null.
     */
    protected void setTileProvider(Supplier<T> tileProvider) {
        this.tileProvider = tileProvider;
    }

    /**
     * Reads lightOpacity on each call, so a subclass can change the field.
     */
    public int func_149717_k(IBlockState state) {
        return lightOpacity;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return tileProvider != null;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // A new tile from the provider on each call; null when none is set.
        return tileProvider == null ? null : tileProvider.get();
    }

    public abstract ItemBlock createItemBlock();
}
