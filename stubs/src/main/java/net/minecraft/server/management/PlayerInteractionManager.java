// Stand-in for Minecraft's player interaction manager: game mode, breaking blocks and right-clicks of a server player.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    public World field_73092_a;
    public EntityPlayerMP field_73090_b;
    private GameType gameType = GameType.SURVIVAL;

    public PlayerInteractionManager(World world) { field_73092_a = world; }

    public GameType func_73081_b() { return gameType; }

    public void func_73076_a(GameType type) {
        // Only the mode and the capabilities change here, while Minecraft also sends the abilities
        // to the player and the new mode to the player list.
        gameType = type;
        type.func_77147_a(field_73090_b.field_71075_bZ);
    }

    /**
     * Forge's break event, the harvested-block hook and the experience drop are all skipped here,
     * and the held item is used after the block is removed, while Minecraft uses it before.
     */
    public boolean func_180237_b(BlockPos pos) {
        World world = field_73092_a;
        if (world.func_175623_d(pos)) return false;
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        ItemStack stack = field_73090_b.func_184614_ca();
        if (!stack.func_190926_b() && stack.func_77973_b().onBlockStartBreak(stack, pos, field_73090_b)) return false;
        TileEntity tile = world.func_175625_s(pos);
        boolean creative = gameType == GameType.CREATIVE;
        boolean canHarvest = !creative && block.canHarvestBlock(world, pos, field_73090_b);
        boolean removed = block.removedByPlayer(state, world, pos, field_73090_b, canHarvest);
        if (removed) block.func_176206_d(world, pos, state);
        if (!creative) {
            ItemStack copy = stack.func_77946_l();
            if (!stack.func_190926_b()) stack.func_77973_b().func_179218_a(stack, world, state, pos, field_73090_b);
            if (removed && canHarvest) block.func_180657_a(world, field_73090_b, pos, state, tile, copy);
        }
        return removed;
    }

    public EnumActionResult func_187250_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand) {
        // There is no spectator check and no Forge right-click event here, and the item's result
        // always replaces the held stack.
        if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return EnumActionResult.PASS;
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
        player.func_184611_a(hand, result.func_188398_b());
        return result.func_188397_a();
    }

    public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float x, float y, float z) {
        // Forge's onItemUseFirst call, the right-click-block event and Minecraft's spectator
        // handling are all skipped here.
        IBlockState state = world.func_180495_p(pos);
        boolean bypass = bypassesSneak(player.func_184614_ca(), world, pos, player) && bypassesSneak(player.func_184592_cb(), world, pos, player);
        if ((!player.func_70093_af() || bypass) && state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, x, y, z)) {
            return EnumActionResult.SUCCESS;
        }
        if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return EnumActionResult.PASS;
        return stack.func_77973_b().func_180614_a(player, world, pos, hand, facing, x, y, z);
    }

    private static boolean bypassesSneak(ItemStack stack, World world, BlockPos pos, EntityPlayer player) {
        return stack.func_190926_b() || stack.func_77973_b().doesSneakBypassUse(stack, world, pos, player);
    }
}
