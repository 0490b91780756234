/*
 * Defines a light-emitting decorative block that faces one of four horizontal directions, together
 * with its item form. On placement the block faces back toward the placer. Its facing is stored in
 * metadata as the facing's horizontal index and read back from it, and the facing is the only
 * state property. It renders as a non-opaque, non-full cutout model. Only creative-mode players
 * can target it on the client or place it through its item, which also carries a relic rarity.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class HorizontalLightBlock extends BaseBlock {
    public HorizontalLightBlock(String name) {
        super(Material.field_151578_c, name);
        // North is the default state, used whenever no facing has been chosen.
        func_180632_j(field_176227_L.func_177621_b()
                .func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH));
        field_149762_H = SoundType.field_185856_i;
        // 15 is the highest light level a block can emit.
        field_149784_t = 15;
        func_149663_c(name);
        field_149782_v = 5;
        // Harvest level 0 means a pickaxe of any tier can harvest the block.
        setHarvestLevel("pickaxe", 0);
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
                                            EntityLivingBase placer, EnumHand hand) {
        // Takes the placer's horizontal look direction and reverses it. For example, a player
        // looking north places a block that faces south, toward them.
        return func_176223_P()
                .func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    public IBlockState func_176203_a(int meta) {
        // The meta value is read as a horizontal index in the order south, west, north, east. Meta
        // 2 gives north, and values above 3 wrap around, so 6 also gives north.
        return func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(meta));
    }

    public int func_176201_c(IBlockState state) {
        // Stores only the horizontal index 0 to 3, so north is saved as 2 and read back as north
        // by the method above.
        return state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
    }

    protected BlockStateContainer func_180661_e() {
        // With the facing as the only property, the block has exactly four states.
        return new BlockStateContainer(this, BlockHorizontal.field_185512_D);
    }

    @SideOnly(Side.CLIENT)
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public BlockRenderLayer func_180664_k() {
        // The cutout layer discards transparent texture pixels instead of blending them.
        return BlockRenderLayer.CUTOUT;
    }

    // Only players in creative mode can target the block
    @SideOnly(Side.CLIENT)
    public boolean func_149703_v() {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        // The client player is null before a world is joined, and the method then returns false.
        return player != null && player.func_184812_l_();
    }

    public static class RelicBlockItem extends com.dravinix.botania_reliquary.items.ItemBlocks.BaseItemBlock {
        public RelicBlockItem(Block block) {
            super(block);
            func_77664_n();
        }

        @Override
        public IRarity getForgeRarity(ItemStack stack) {
            return Rarities.RELIC;
        }

        // Placement is limited to players in creative mode
        @Override
        public boolean func_179222_a(World world, BlockPos pos, EnumFacing direction, EntityPlayer player, ItemStack stack) {
            // The creative check runs first, so for survival players the parent placement rules
            // are never consulted.
            return player.func_184812_l_() && super.func_179222_a(world, pos, direction, player, stack);
        }
    }
}
