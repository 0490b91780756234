/*
 * Base for blocks backed by a TileWithComponent tile, fixing shared settings in the constructor:
 * func_149711_c(2F), pickaxe harvest level 1 and a func_149672_a sound type. When func_180639_a
 * runs with world.field_72995_K false and player.func_70093_af() false, it opens the GUI numbered
 * guiId for botania_reliquary if the tile at pos is a TileWithInventory. Tile creation depends on
 * the inherited tileProvider. Rendering is allowed in both the SOLID and TRANSLUCENT layers.
 */
package unnamed;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.nikitavov.starngelib.api.block.tileBlock.BlockWithComponent;
import ru.nikitavov.starngelib.api.tile.TileWithComponent;
import ru.nikitavov.starngelib.api.tile.TileWithInventory;

public abstract class ComponentBlock<T extends TileWithComponent> extends BlockWithComponent<T> {

    /**
     * Id passed to openGui; nothing here sets it, so it is 0 unless a subclass assigns it.
     */
    protected int guiId;

    public ComponentBlock(String blockName, CreativeTabs creativeTab, String containerName, Material blockMaterial) {
        super(blockName, creativeTab, containerName, blockMaterial);

        func_149711_c(2F);
        setHarvestLevel("pickaxe", 1);
        func_149672_a(SoundType.field_185852_e);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // With world.field_72995_K set it returns true without opening anything, so the GUI is
        // opened only where that flag is false.
        if (world.field_72995_K) return true;

        // Returns false when player.func_70093_af() holds; every other path returns true, even
        // when the tile is not a TileWithInventory and no GUI opens.
        if (player.func_70093_af())
            return false;
        else if (world.func_175625_s(pos) instanceof TileWithInventory) {
            player.openGui("botania_reliquary", guiId, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // A null tileProvider means no tile; otherwise the provider's own result is returned as
        // is.
        return this.tileProvider == null ? null : this.tileProvider.apply(world, state);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Kept in step with createTileEntity: both turn on tileProvider being non-null.
        return this.tileProvider != null;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    @SuppressWarnings("deprecation")
    @SideOnly(Side.CLIENT)
    public boolean canRenderInLayer(IBlockState state, BlockRenderLayer layer) {
        // Together with func_180664_k returning SOLID, this lets the block take part in both the
        // TRANSLUCENT and SOLID passes.
        return layer == BlockRenderLayer.TRANSLUCENT || layer == BlockRenderLayer.SOLID;
    }

    // The block drops nothing when broken
    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {

    }
}
