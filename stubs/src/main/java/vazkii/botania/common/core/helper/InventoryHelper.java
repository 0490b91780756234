// Stand-in for Botania's inventory helper: empties a tile's inventory into the world or a player's hands.
package vazkii.botania.common.core.helper;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import vazkii.botania.common.block.tile.TileSimpleInventory;

public final class InventoryHelper {
    // Drops every stack of the tile at pos and empties its slots.
    public static void dropInventory(TileSimpleInventory tile, World world, IBlockState state, BlockPos pos) {
        for (int i = 0; i < tile.getSizeInventory(); i++) {
            ItemStack stack = tile.getItemHandler().getStackInSlot(i);
            if (!stack.func_190926_b()) Block.func_180635_a(world, pos, stack);
            tile.getItemHandler().setStackInSlot(i, ItemStack.field_190927_a);
        }
    }

    // Gives the player the stack of the last filled slot.
    public static void withdrawFromInventory(TileSimpleInventory tile, EntityPlayer player) {
        for (int i = tile.getSizeInventory() - 1; i >= 0; i--) {
            ItemStack stack = tile.getItemHandler().getStackInSlot(i);
            if (!stack.func_190926_b()) {
                tile.getItemHandler().setStackInSlot(i, ItemStack.field_190927_a);
                ItemHandlerHelper.giveItemToPlayer(player, stack);
                return;
            }
        }
    }
}
