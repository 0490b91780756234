/*
 * Helpers for Botania mana transfer and for collecting a player's matching item stacks through the
 * item handler capability.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import vazkii.botania.api.mana.ManaItemHandler;

public class InventoryUtil {
	
	/**
	 * Returns false at once for a stack where func_190926_b() holds; otherwise the result is
	 * whatever ManaItemHandler.dispatchManaExact returns for the player, amount and add flag.
	 */
	public static boolean dispatchMana(ItemStack stack, EntityPlayer player, int mana, boolean add, boolean fractionMana) {
		if (stack.func_190926_b())
			return false;
		else {
			if (fractionMana) {
				stack = new ItemStack(Items.field_151034_e);
			}
			
			return ManaItemHandler.dispatchManaExact(stack, player, mana, add);
		}
	}
	
	/**
	 * A null player or a missing capability yields an empty list; stacks where func_190926_b()
	 * holds are skipped before filter is tested, so filter sees only the others.
	 */
	public static List<ItemStack> getInventoryStacks(EntityPlayer player, Predicate<ItemStack> filter) {
		if(player == null)
			return new ArrayList<>();
		
		IItemHandler inventory = player.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		List<ItemStack> slots = new ArrayList<>();
		
		if(inventory != null) {
			for(int i = 0; i < inventory.getSlots(); i++) {
				ItemStack stackSlot = inventory.getStackInSlot(i);
				if(!stackSlot.func_190926_b() && filter.test(stackSlot))
					slots.add(stackSlot);
			}
		}
		
		return slots;
	}

}
