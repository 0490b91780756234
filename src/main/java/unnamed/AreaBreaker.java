/*
 * Removes blocks across a box of positions for an area-mining tool, and sorts item stacks by their
 * ore dictionary names. The instance breakArea builds a predicate from
 * TerraPickBorey.Config.MINEABLE_MATERIALS and passes it to the static breakArea. That method
 * hands each position except the origin to ToolCommons.removeBlockWithDrops, which applies the
 * predicate and dropItems. isDisposable and isSemiDisposable turn a stack's ore IDs into names and
 * test them against Botania's disposable and semi-disposable lists.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;

import java.util.function.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.item.equipment.tool.ToolCommons;

public class AreaBreaker {

	/**
	 * facing is unused. Only blocks whose func_185904_a() value is in TerraPickBorey.Config.MINEABLE_MATERIALS are removed.
	 */
	public void breakArea(EntityPlayer player, World world, BlockPos origin, BlockPos from, BlockPos to,
			ItemStack stack, boolean dropItems, EnumFacing facing) {
		breakArea(player, stack, world, origin, from, to,
				state -> TerraPickBorey.Config.MINEABLE_MATERIALS.contains(state.func_185904_a()),
				dropItems);
	}

	public static void breakArea(EntityPlayer player, ItemStack stack, World world, BlockPos origin,
			BlockPos from, BlockPos to, Predicate<IBlockState> predicate,
			boolean dropItems) {
		for (BlockPos target : BlockPos.func_177980_a(from, to)) {
			// The origin is left out even when it lies inside the box, so only the positions
			// around it are passed on.
			if (!target.equals(origin)) {
				ToolCommons.removeBlockWithDrops(player, stack, world, target, predicate, dropItems);
			}
		}
	}

	public static boolean isDisposable(ItemStack stack) {
		// A stack for which func_190926_b() is true returns false without querying the ore
		// dictionary.
		if (stack.func_190926_b()) {
			return false;
		} else {
			int[] oreIDs = OreDictionary.getOreIDs(stack);

			for (int id : oreIDs) {
				String oreName = OreDictionary.getOreName(id);
				// The first matching name returns true; a stack with no ore IDs falls through to
				// false.
				if (BotaniaAPI.disposableBlocks.contains(oreName)) {
					return true;
				}
			}

			return false;
		}
	}

	public static boolean isSemiDisposable(ItemStack stack) {
		int[] oreIDs = OreDictionary.getOreIDs(stack);

		for (int id : oreIDs) {
			String oreName = OreDictionary.getOreName(id);
			if (BotaniaAPI.semiDisposableBlocks.contains(oreName)) {
				return true;
			}
		}

		return false;
	}
}
