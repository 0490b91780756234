// Stand-in for Minecraft's item form of a block: places the block and takes its names, tab and tooltip.
package net.minecraft.item;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() {
        return field_150939_a;
    }

    private static BlockPos target(World world, BlockPos pos, EnumFacing side) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos) ? pos : pos.func_177972_a(side);
    }

    /** Places the block against the clicked face (or into a replaceable block) and uses up one item. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        BlockPos at = target(world, pos, facing);
        // Placement here is guarded only by the replaceable-block check, and no place sound is
        // played. Minecraft also checks the player's edit rights and World.mayPlace, and it plays
        // the block's place sound.
        if (stack.func_190926_b() || !func_179222_a(world, pos, facing, player, stack)) {
            return EnumActionResult.FAIL;
        }
        int meta = func_77647_b(stack.func_77960_j());
        IBlockState state = field_150939_a.getStateForPlacement(world, at, facing, hitX, hitY, hitZ, meta, player, hand);
        if (!placeBlockAt(stack, player, world, at, facing, hitX, hitY, hitZ, state)) {
            return EnumActionResult.FAIL;
        }
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    public boolean func_179222_a(World world, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack) {
        BlockPos at = target(world, pos, side);
        return world.func_180495_p(at).func_177230_c().func_176200_f(world, at);
    }

    /**
     * Unlike Forge, this does not write the stack's tile entity tag into the placed block's tile
     * entity. No placed-block advancement trigger fires either.
     */
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        if (!world.func_180501_a(pos, newState, 11)) {
            return false;
        }
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == field_150939_a) {
            field_150939_a.func_180633_a(world, pos, state, player, stack);
        }
        return true;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return field_150939_a.func_149739_a();
    }

    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    /** The block's tab, or the one set on this item if the block has none. */
    @Override
    public CreativeTabs func_77640_w() {
        CreativeTabs tab = field_150939_a.func_149708_J();
        return tab != null ? tab : super.func_77640_w();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) {
            field_150939_a.func_149666_a(tab, items);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        field_150939_a.func_190948_a(stack, world, tooltip, flag);
    }
}
