/*
 * A ten-part altar block in which one item places a base and nine parts in a two-high plus shape,
 * each part storing its index into offsets as its block state. Only the base (index 0) renders,
 * drops the altar item and has a MultiblockAltarTile; the other parts supply shifted boxes and
 * pass ray hits on to the base. Breaking any part walks back to the base through getBasePos and
 * destroys the rest, and the removing flag stops those nested breaks from cascading.
 * ItemMultiblockAltar checks all ten spaces before placing anything and rolls back if a part
 * fails.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.ItemBases;
import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;
import com.prototype.eventhelper.region.Events;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.lexicon.ILexiconable;
import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.api.wand.IWandable;
import vazkii.botania.common.block.tile.TileSimpleInventory;
import vazkii.botania.common.core.helper.InventoryHelper;

public class BlockMultiblockAltar extends BotaniaReliquaryBlock implements ILexiconable, IWandable {

    public BlockMultiblockAltar(String name) {
        super(Material.field_151573_f, name);

        func_149711_c(2F);
        func_149752_b(10F);
        func_149672_a(SoundType.field_185851_d);
        func_149722_s();

        BotaniaAPI.blacklistBlockFromMagnet(this, 32767);
    }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        // Adds the item to the creative tab only when TerraPickBorey.Config.manaLevels has
        // entries, so with an empty list the altar is hidden from tabs.
        if (TerraPickBorey.Config.manaLevels.size() > 0) {
            super.func_149666_a(tab, list);
        }
    }

    /**
     * Guards against re-entry into func_180663_b: while one part is destroying the others, their
     * own calls skip the loop and only drop inventory and run super. It is an instance field on
     * the block, so every altar shares it, and the finally clause resets it even if a destroy
     * throws.
     */
    private boolean removing = false;

    // Position of the main part (offset 0) for a part placed at the given offset index
    private BlockPos getBasePos(BlockPos pos, int offset) {
        BlockPos current = offsets[offset];
        // Subtracting the part's offset gives the base, e.g. the part at index 3, offset (1,1,0),
        // at (10,64,5) has its base at (9,63,5). A new position each call, so the client and server
        // threads never share one.
        return pos.func_177982_a(-current.func_177958_n(), -current.func_177956_o(), -current.func_177952_p());
    }

    @Nonnull
    @Override
    protected BlockStateContainer func_180661_e() {
        // OFFSET is the only property, so a state is nothing more than a part index.
        return new BlockStateContainer(this, OFFSET);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The metadata is the part index itself, 0 to 9, which fits in the four metadata bits;
        // more than sixteen offsets would not fit this mapping.
        return state.func_177229_b(OFFSET);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(OFFSET, meta);
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // When field_72995_K is set the method reports success without reading the tile, so the
        // tile work below runs only when it is clear.
        if (world.field_72995_K) {
            return true;
        }

        // Only the base has a tile entity (see hasTileEntity), so a lookup at any other part's
        // position finds none and the method returns false.
        MultiblockAltarTile altar = (MultiblockAltarTile) world.func_175625_s(pos);
        ItemStack stack = player.func_184586_b(hand);

        if (altar == null) {
            return false;
        } else {
            // Sneaking withdraws items only while recipeMana is 0; otherwise it falls through to
            // false. Each branch that changes the tile sends it to nearby players.
            if (player.func_70093_af()) {
                if (altar.recipeMana == 0) {
                    InventoryHelper.withdrawFromInventory(altar, player);
                    VanillaPacketDispatcher.dispatchTEToNearbyPlayers(altar);
                    return true;
                }
            } else if (!stack.func_190926_b()) {
                boolean didSomething = altar.onActivated(player, stack, hand);
                VanillaPacketDispatcher.dispatchTEToNearbyPlayers(altar);
                return didSomething;
            }
        }

        return false;
    }

    @Override
    public void func_180663_b(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState state) {
        if (!removing) {
            try {
                removing = true;
                // Each part sits at base plus offset: breaking part 3 at (10,64,5) gives base
                // (9,63,5), so part 5 is then found at (9,64,6).
                for (BlockPos offset : offsets) {
                    BlockPos blockPos = getBasePos(pos, state.func_177229_b(OFFSET)).func_177971_a(offset);
                    // Only destroys positions still holding this block, so a part already gone or
                    // replaced is left alone; the base drops the altar whichever part went first.
                    if (!blockPos.equals(pos) && world.func_180495_p(blockPos).func_177230_c() == this) {
                        world.func_175655_b(blockPos, true);
                    }
                }
            } finally {
                removing = false;
            }
        }
        // This runs for every part, but parts have no tile entity, so only a base tile of this
        // type drops items.
        TileEntity tile = world.func_175625_s(pos);
        if (tile instanceof TileSimpleInventory) {
            InventoryHelper.dropInventory((TileSimpleInventory) tile, world, state, pos);
        }

        super.func_180663_b(world, pos, state);

    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Non-base parts drop Items.field_190931_a rather than the parent's item, so breaking the
        // whole structure yields one altar, from the base.
        return state.func_177229_b(OFFSET) == 0 ? super.func_180660_a(state, rand, fortune) : Items.field_190931_a;
    }

    @Nonnull
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // Only the base is drawn; the other parts use INVISIBLE and exist for collision and
        // selection.
        return state.func_177229_b(OFFSET) == 0 ? super.func_149645_b(state) : EnumBlockRenderType.INVISIBLE;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return state.func_177229_b(OFFSET) == 0;
    }

    @Nonnull
    @Override
    public TileEntity createTileEntity(@Nonnull World world, @Nonnull IBlockState state) {
        // Called only for states where hasTileEntity is true, which is the base.
        return new MultiblockAltarTile();
    }

    @Override
    public boolean onUsedByWand(EntityPlayer player, ItemStack stack, World world, BlockPos pos, EnumFacing side) {
        // Returns true without acting when field_72995_K is set or when Events.cantBreak rejects
        // the player, so the wand use counts as handled either way.
        if (world.field_72995_K) {
            return true;
        }

        if (Events.cantBreak(player, pos, world.func_180495_p(pos))) {
            return true;
        }

        // As in func_180639_a, only a base position finds a tile. Sneaking destroys the block
        // here, and its func_180663_b then clears the other parts; otherwise the tile is asked to
        // craft.
        MultiblockAltarTile tile = (MultiblockAltarTile) world.func_175625_s(pos);
        if (tile != null) {
            if (player.func_70093_af()) {
                world.func_175655_b(pos, !world.field_72995_K);
            } else {
                tile.onItemCrafted(player, stack);
            }
        }

        return true;
    }

    @Override
    public LexiconEntry getEntry(World world, BlockPos pos, EntityPlayer player, ItemStack lexicon) {
        return BorealisLexicon.altarBorey;
    }

    @SuppressWarnings("deprecation")
    @Nonnull
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        // Only the bottom face reports a solid shape.
        return face == EnumFacing.DOWN ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    @SuppressWarnings("deprecation")
    @Nonnull
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Each part's box covers the same world region as the base's box, so selecting any part
        // outlines the whole altar.
        return boundingBoxes[state.func_177229_b(OFFSET)];
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @Override
    public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end) {
        // A ray hit on a part is computed as a hit on the base, using offset 0's state and box at
        // getBasePos. For example, part 6 at (10,64,5) is tested as the base at (11,64,5).
        int offset = blockState.func_177229_b(OFFSET);
        if (offset != 0) {
            return super.func_180636_a(blockState.func_177226_a(OFFSET, 0), worldIn, getBasePos(pos, offset), start, end);
        } else {
            return super.func_180636_a(blockState, worldIn, pos, start, end);
        }
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Nonnull
    public EnumPushReaction func_149656_h(IBlockState state) {
        // Pistons cannot push any part, so every part stays at its offset from the base.
        return EnumPushReaction.BLOCK;
    }

    /**
     * Index 0 is the base; indexes 1 to 9 pair a lower and an upper block over the base column and
     * its four horizontal neighbours. The array order is the metadata order, so reordering it
     * changes what stored parts mean.
     */
    public static final BlockPos[] offsets = {
            new BlockPos(0, 0, 0),
            new BlockPos(0, 1, 0),
            new BlockPos(1, 0, 0),
            new BlockPos(1, 1, 0),
            new BlockPos(0, 0, 1),
            new BlockPos(0, 1, 1),
            new BlockPos(-1, 0, 0),
            new BlockPos(-1, 1, 0),
            new BlockPos(0, 0, -1),
            new BlockPos(0, 1, -1),
    };

    public static final AxisAlignedBB[] boundingBoxes;

    static {
        // Static initializers run top to bottom, and both this block and OFFSET read
        // offsets.length, so they must stay after offsets.
        boundingBoxes = new AxisAlignedBB[offsets.length];

        for(int i = 0; i < offsets.length; i++) {
            BlockPos pos = offsets[i];

            // The base box spans -0.5 to 1.5 in x and z and 0 to 1.6 in y, and the shift keeps it
            // over the base. For example, index 3 with offset (1,1,0) becomes x -1.5 to 0.5, y -1
            // to 0.6, z -0.5 to 1.5.
            boundingBoxes[i] = new AxisAlignedBB(-0.5, 0, -0.5, 1.5, 1.6, 1.5).func_72317_d(-pos.func_177958_n(), -pos.func_177956_o(), -pos.func_177952_p());
        }
    }

    /**
     * Ranges from 0 to 9, one value per entry of offsets.
     */
    public static final PropertyInteger OFFSET = PropertyInteger.func_177719_a("multiblock_offset", 0, offsets.length - 1);

    public static class ItemMultiblockAltar extends ItemBases.BaseItemBlock{

        public ItemMultiblockAltar(Block block) {
            super(block);
        }

        @Override
        public IRarity getForgeRarity(ItemStack stack) {
            return BotaniaAPI.rarityRelic;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
            super.func_77624_a(stack, world, tooltip, flag);
            // Appends one localized description line after the parent's lines.
            tooltip.add(I18n.func_135052_a("tile.borey_altar.desc"));
        }

        @Override
        public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
            // First pass: all ten cells are checked, and the method returns false before any
            // change if a cell fails func_189509_E or is rejected by func_176200_f.
            for (BlockPos offset : offsets) {
                BlockPos here = pos.func_177971_a(offset);

                if (world.func_189509_E(here))
                    return false;

                Block blockHere = world.func_180495_p(here).func_177230_c();
                if (!(blockHere.func_176200_f(world, here)))
                    return false;
            }

            // Second pass places parts 1 to 9. If part i fails, parts i-1 down to 1 are removed; a
            // failure at 4 removes 3, 2 and 1. The base, index 0, is placed last through super.
            for(int i = 1; i < offsets.length; i++) {
                IBlockState partState = newState.func_177226_a(OFFSET, i);
                if(!world.func_180501_a(pos.func_177971_a(offsets[i]), partState, 11)) {
                    for (int del = i - 1; del > 0; del--) {
                        world.func_175698_g(pos.func_177971_a(offsets[del]));
                    }

                    return false;
                }
            }

            return super.placeBlockAt(stack, player, world, pos, side, hitX, hitY, hitZ, newState);
        }
    }
}
