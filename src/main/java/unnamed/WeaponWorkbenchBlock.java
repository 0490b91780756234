/*
 * Horizontal-facing block that carries an AltarTile, opens GUI 1 when right-clicked on the server,
 * and spills its inventories when broken. The facing is the only state property and is stored as
 * block metadata, and the item form carries its own rarity.
 */
package unnamed;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;

import ru.nikitavov.starngelib.api.tile.TileWithInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory;

import com.dravinix.botania_reliquary.items.ItemBases;

public class WeaponWorkbenchBlock extends BotaniaReliquaryBlock {
    /**
     * The item form, registered in the item event.
     */
    public final Item itemBlock = new WeaponWorkbenchItemBlock(this);

    public WeaponWorkbenchBlock(String name) {
        // The default state faces NORTH, so any state built from the default before placement is
        // well defined. The block also sets its sound type and two numeric properties, and
        // pickaxes harvest it at level 0.
        super(Material.field_151572_C, name);

        //noinspection ConstantConditions
        func_180632_j(field_176227_L.func_177621_b()
                .func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH));

        field_149762_H = SoundType.field_185849_b;
        field_149781_w = 15;
        field_149782_v = 5f;

        setHarvestLevel("pickaxe", 0);
    }

    /**
     * Stores the opposite of the placer's horizontal facing. For example, a player looking north
     * places a block that faces south, toward the player.
     */
    @Override
    public IBlockState getStateForPlacement(World world,
                                            BlockPos pos,
                                            EnumFacing facing,
                                            float hitX, float hitY, float hitZ,
                                            int meta,
                                            EntityLivingBase placer,
                                            EnumHand hand) {
        // Face towards the placer
        //noinspection ConstantConditions
        return func_176223_P()
                .func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Reads metadata as a horizontal facing index. It must stay the inverse of the method
        // below, or a facing would change when it is saved and loaded.
        return func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        //noinspection ConstantConditions
        return state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected BlockStateContainer func_180661_e() {
        // The container declares only the facing property, which matches the metadata mapping
        // above.
        return new BlockStateContainer(this, BlockHorizontal.field_185512_D);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Every block gets its own new tile, which holds the inventories that are dropped on
        // break.
        return new AltarTile();
    }

    /**
     * Opens the workbench screen on the server; a sneaking click passes on, for instance to place
     * a block against this one.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // On the client the click is reported as handled and no screen opens there. Sneaking
        // returns false before the GUI call, so the click falls through to other handling.
        if (world.field_72995_K) return true;
        if (player.func_70093_af()) return false;
        player.openGui("botania_reliquary", 1, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }

    /**
     * The workbench's items drop when it is broken.
     */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // The tile is read before super runs, so its inventories can still be reached when they
        // are emptied.
        TileEntity tile = world.func_175625_s(pos);
        if (tile instanceof TileWithInventory) {
            for (CommonInventory inventory : ((TileWithInventory) tile).getInventoryComponent().getInventories()) {
                for (int i = 0; i < inventory.getSlots(); i++) {
                    // Each non-empty slot in every inventory of the tile's inventory component is
                    // spawned as an item at the block's position.
                    if (!inventory.getStackInSlot(i).func_190926_b())
                        Block.func_180635_a(world, pos, inventory.getStackInSlot(i));
                }
            }
        }
        super.func_180663_b(world, pos, state);
    }

    public static class WeaponWorkbenchItemBlock extends ItemBases.BaseItemBlock {
        public WeaponWorkbenchItemBlock(Block block) {
            super(block);
        }

        @Override
        public IRarity getForgeRarity(ItemStack stack) {
            // The item form reports ModRarities.dummy and ignores the stack.
            return ModRarities.dummy;
        }
    }
}
