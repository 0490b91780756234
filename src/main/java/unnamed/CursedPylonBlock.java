/*
 * A block that counts as an advanced pylon and has no baked model. Its shape is the fixed BOUNDS
 * box for every state, and it renders as an animated entity block, so its tile entity draws it.
 * Each placed block creates a GaiaPylonTile, which is a CursedPylonTile that also carries dormancy
 * and a phase offset.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import vazkii.botania.api.block.AdvancedPylon;

import com.dravinix.botania_reliquary.items.ItemBases;

/**
 * A cursed Gaia pylon: counts as a Gaia pylon and is drawn by its tile's renderer.
 */
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class CursedPylonBlock extends BotaniaReliquaryBlock implements AdvancedPylon {
    // The same box as Botania's pylon: two pixels in from each side, 21 pixels tall.
    private static final AxisAlignedBB BOUNDS = new AxisAlignedBB(2.0 / 16, 0, 2.0 / 16, 14.0 / 16, 21.0 / 16, 14.0 / 16);

    public CursedPylonBlock() {
        super(Material.field_151573_f, "cursed_pylon");
        func_149711_c(5.5F);
        func_149672_a(SoundType.field_185852_e);
        func_149715_a(0.5F);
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
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // The same shared box is used for every state and position, so the shape never depends on
        // world data.
        return BOUNDS;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // ENTITYBLOCK_ANIMATED skips the block model; without a renderer for the tile, nothing
        // would be drawn.
        return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Must agree with createTileEntity; a block with a tile but no creator would get none.
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Creates the Gaia subclass, so the renderer can read dormancy and getPhaseOffset.
        return new GaiaPylonTile();
    }

    /**
     * Item form of the pylon, using the shared item-block base.
     */
    public static class ItemForm extends ItemBases.BaseItemBlock {
        public ItemForm(Block block) {
            super(block);
        }
    }
}
