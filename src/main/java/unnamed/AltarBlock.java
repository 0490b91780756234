/*
 * Defines a two-tall, plus-shaped altar that fills ten block positions as one structure. Each
 * position holds this block with an index into OFFSETS, and only index 0 carries the tile, renders
 * and yields an item. The item form places all ten positions or none, with the other parts first
 * and the main block last. Removing any part derives the main position from its index and destroys
 * the rest, while the updating flag keeps the nested removals from repeating that sweep. Every
 * part reports one box for the whole structure, shifted by its own offset, and a ray trace from
 * any part is run against the main position.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.blocks.BaseItemBlock;
import com.prototype.eventhelper.region.Events;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.wand.IWandable;
import vazkii.botania.common.block.tile.TileSimpleInventory;
import vazkii.botania.common.core.helper.InventoryHelper;

public class AltarBlock extends BaseTileBlock<ReliquaryTile> implements IWandable {

    /**
     * Indexed like OFFSETS; entry i is the whole structure's box as seen from part i.
     */
    private static final AxisAlignedBB[] BOUNDS;

    // Positions occupied by the multiblock, relative to the main block (index 0)
    private static final BlockPos[] OFFSETS;

    /**
     * Holds each part's index into OFFSETS, 0 to 9, and is also the block metadata.
     */
    public static final PropertyInteger MULTIBLOCK_OFFSET;

    // Guards against recursion while the other parts of the multiblock are removed
    private boolean updating = false;

    static {
        OFFSETS = new BlockPos[] {
                new BlockPos(0, 0, 0),
                new BlockPos(0, 1, 0),

                new BlockPos(1, 0, 0),
                new BlockPos(1, 1, 0),

                new BlockPos(0, 0, 1),
                new BlockPos(0, 1, 1),

                new BlockPos(-1, 0, 0),
                new BlockPos(-1, 1, 0),

                new BlockPos(0, 0, -1),
                new BlockPos(0, 1, -1)
        };

        BOUNDS = new AxisAlignedBB[OFFSETS.length];
        for (int i = 0; i < OFFSETS.length; i++) {
            BlockPos pos = OFFSETS[i];

            // A 2 by 2 by 2 box centred on the main block, moved by the negated offset; for index
            // 3, offset (1,1,0), it becomes x -1.5 to 0.5, y -1 to 1 and z -0.5 to 1.5 relative to
            // that part.
            BOUNDS[i] = new AxisAlignedBB(-0.5, 0, -0.5, 1.5, 2, 1.5)
                    .func_72317_d(-pos.func_177958_n(), -pos.func_177956_o(), -pos.func_177952_p());
        }

        // The range ends at OFFSETS.length - 1, so every index has a state and no value lacks an
        // offset.
        MULTIBLOCK_OFFSET = PropertyInteger.func_177719_a("multiblock_offset", 0, OFFSETS.length - 1);
    }

    public AltarBlock(String name) {
        super("botania_reliquary", ReliquaryTab.INSTANCE, name, Material.field_151573_f);

        func_149715_a(1f);
        this.lightOpacity = 1;
        // The provider builds a MultiblockAltarTile, but hasTileEntity returns true only for index
        // 0, so only the main part gets one.
        setTileProvider(MultiblockAltarTile::new);

        func_149722_s();
    }

    @Override
    public boolean onUsedByWand(EntityPlayer player, ItemStack stack, World world, BlockPos pos, EnumFacing side) {
        // When field_72995_K is set, the use is reported as handled and nothing else happens;
        // every path here returns true.
        if (world.field_72995_K)return true;

        // A position that Events.cantBreak refuses for this player is left untouched.
        if (Events.cantBreak(player, pos, world.func_180495_p(pos))) {
            return true;
        }

        if (player.func_70093_af()) {
            TileEntity tile = world.func_175625_s(pos);
            if (tile instanceof ReliquaryTile) {

                // Only a sneaking use on the main block, which alone has the tile, breaks the
                // structure; the item drops once, unless the player is in creative.
                world.func_175655_b(pos, false);
                if (!player.func_184812_l_()) {
                    Block.func_180635_a(world, pos, new ItemStack(this));
                }
            }
        }

        return true;
    }

    /**
     * A new position each call, so the client and server threads never share one.
     */
    private BlockPos getMainPos(BlockPos pos, int index) {
        // Subtracts the part's offset to reach the main block; a part at index 2, offset (1,0,0),
        // standing at (10,64,10) gives the main position (9,64,10).
        BlockPos off = OFFSETS[index];
        return pos.func_177982_a(-off.func_177958_n(), -off.func_177956_o(), -off.func_177952_p());
    }

    @Override
    @Nonnull
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, MULTIBLOCK_OFFSET);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Metadata is the index itself, and func_176203_a maps it back to the same state.
        return state.func_177229_b(MULTIBLOCK_OFFSET);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(MULTIBLOCK_OFFSET, meta);
    }

    @Override
    public void func_180663_b(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState state) {
        // The flag is set before the sweep, so each nested removal started by func_175655_b skips
        // the sweep and goes straight to the inventory and super steps; finally clears the flag
        // even if a removal throws.
        if (!updating) {
            try {
                updating = true;
                for (BlockPos offset : OFFSETS) {
                    // The main position is rebuilt from the removed part's own index, then all ten
                    // offsets are walked from there, skipping the removed position itself.
                    BlockPos current = getMainPos(pos, state.func_177229_b(MULTIBLOCK_OFFSET)).func_177971_a(offset);
                    // Only positions still holding this block are destroyed, so anything placed in
                    // a gap is left alone; the main block drops the altar whichever part went first.
                    if (!current.equals(pos) && world.func_180495_p(current).func_177230_c() == this) {
                        world.func_175655_b(current, true);
                    }
                }
            } finally {
                updating = false;
            }
        }

        // Only the main part has a tile, and its inventory is dropped before super runs.
        TileEntity tile = world.func_175625_s(pos);
        if (tile instanceof TileSimpleInventory) {
            InventoryHelper.dropInventory((TileSimpleInventory) tile, world, state, pos);
        }

        super.func_180663_b(world, pos, state);
    }

    @SideOnly(Side.CLIENT)
    @Override
    @ParametersAreNonnullByDefault
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        super.func_190948_a(stack, world, tooltip, flag);
        // Appends one localized line after whatever super added.
        tooltip.add(I18n.func_135052_a("tile.borey_altar.desc"));
    }

    /**
     * Item form of the altar; its placement writes parts 1 to 9 directly and leaves the main block
     * to the normal item path.
     */
    public static final class AltarItemBlock extends BaseItemBlock {
        public AltarItemBlock(Block block) {
            super(block);
        }

        @Override
        public boolean registersModel() {
            return false;
        }

        @Override
        public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
            // All ten positions are checked before any is changed: one flagged by func_189509_E,
            // or holding a block that func_176200_f rejects, aborts the whole placement.
            for (BlockPos offset : OFFSETS) {
                BlockPos current = pos.func_177971_a(offset);
                if (world.func_189509_E(current)) {
                    return false;
                }
                if (!world.func_180495_p(current).func_177230_c().func_176200_f(world, current)) {
                    return false;
                }
            }

            for (int i = 1; i < OFFSETS.length; i++) {
                IBlockState otherState = newState.func_177226_a(MULTIBLOCK_OFFSET, i);
                // Flags value 11 combines bits 1, 2 and 8. If part i fails, parts i-1 down to 1
                // are cleared; for i = 5 that clears 4, 3, 2 and 1, and the main block has not
                // been placed yet.
                if (!world.func_180501_a(pos.func_177971_a(OFFSETS[i]), otherState, 11)) {
                    for (int j = i - 1; j > 0; j--) {
                        world.func_175698_g(pos.func_177971_a(OFFSETS[j]));
                    }

                    return false;
                }
            }

            // The main block goes in last with newState as given, so the parts already stand when
            // it appears.
            return super.placeBlockAt(stack, player, world, pos, side, hitX, hitY, hitZ, newState);
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Non-main parts yield Items.field_190931_a, so breaking the structure yields at most the
        // main part's item.
        return state.func_177229_b(MULTIBLOCK_OFFSET) == 0 ? super.func_180660_a(state, rand, fortune) : Items.field_190931_a;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // Only the main part draws; the others stay present but INVISIBLE.
        return state.func_177229_b(MULTIBLOCK_OFFSET) == 0 ? super.func_149645_b(state) : EnumBlockRenderType.INVISIBLE;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return state.func_177229_b(MULTIBLOCK_OFFSET) == 0;
    }

    @Nonnull
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess access, IBlockState state, BlockPos pos, EnumFacing side) {
        // Only the bottom face reports SOLID.
        return side == EnumFacing.DOWN ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }

    @Nonnull
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Each part returns its own entry from BOUNDS, so every part outlines the whole structure.
        return BOUNDS[state.func_177229_b(MULTIBLOCK_OFFSET)];
    }

    @Override
    public ItemBlock createItemBlock() {
        return new AltarBlock.AltarItemBlock(this);
    }

    @Override
    public EnumPushReaction func_149656_h(IBlockState state) {
        // BLOCK stops pistons from pushing any part, so the structure cannot be split.
        return EnumPushReaction.BLOCK;
    }

    @Nullable
    @Override
    public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end) {
        // A part traces as the main block, index 0 at the main position, so a hit on any part uses
        // the main part's box and reports the main position.
        int index = state.func_177229_b(MULTIBLOCK_OFFSET);
        if (index != 0) {
            BlockPos other = getMainPos(pos, index);
            return super.func_180636_a(state.func_177226_a(MULTIBLOCK_OFFSET, 0), world, other, start, end);
        }

        return super.func_180636_a(state, world, pos, start, end);
    }
}
