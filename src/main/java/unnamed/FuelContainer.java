/*
 * Lays out the altar's four inventory slots followed by the player's inventory, and routes
 * shift-clicks between them. Stacks in the altar slots move to the player's slots, while stacks
 * from the player go to altar slot 0, 1 or 3 depending on what they are.
 */
package unnamed;

import com.dravinix.botania_reliquary.energy.SkinEnergy;
import com.dravinix.botania_reliquary.items.SkinnedRelicItem;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.container.ContainerForTile;
import ru.nikitavov.starngelib.api.container.slot.SlotExpansion;
import ru.nikitavov.starngelib.util.itemutil.inventory.MultipleInventory;

public class FuelContainer extends ContainerForTile<AltarTile> {
	public FuelContainer(EntityPlayer player, AltarTile tile) {
		super(player, tile);
		
		MultipleInventory inventory = tile.getInventoryComponent().getMultipleInventory();
		tile.getUpgradeComponent().getUpgradeTypes();

		// The order of adding fixes the slot indexes 0 to 3 that func_82846_b relies on; index 2
		// is the enlarged output slot, which no shift-click route fills.
		this.func_75146_a(new SlotExpansion(inventory, index++, 67, 38));
        this.func_75146_a(new SlotExpansion(inventory, index++, 67, 78));
        this.func_75146_a(new EnlargedOutputSlot(inventory, index++, 145, 56, 1.25d));
        this.func_75146_a(new SlotExpansion(inventory, index++, 27, 78));
        // Player slots follow from index 4, the range that altar stacks are merged into.
        addInventoryPlayer(player, 35, 18, 130, 18, 35, 18, 188);
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
		final Slot slot = func_75139_a(slotIndex);
		if (!slot.func_75216_d()) return ItemStack.field_190927_a;

		final ItemStack stack = slot.func_75211_c();

		if (slotIndex >= 0 && slotIndex <= 3) {
			mergeItemStack(slot, stack, 4, 40, true);
			return ItemStack.field_190927_a;
		}

		if (SkinRegistry.canApplySkin(stack.func_77973_b())) {
			mergeItemStack(slot, stack, 0, 1, true);
			return ItemStack.field_190927_a;
		}
		
		// Relic items, relic parts and special augments go to slot 1; with no return here, the
		// same stack then goes on to the fuel check.
		if(((stack.func_77973_b() instanceof SkinnedRelicItem) || (stack.func_77973_b() instanceof com.dravinix.botania_reliquary.items.RelicPartItem)) || (WeaponWorkbenchTile.isSpecialAugment(stack))) {
			mergeItemStack(slot, stack, 1, 2, true);
		}
		

		if (SkinEnergy.skinEnergy.getFuelType().isFuel(stack)) {
			mergeItemStack(slot, stack, 3, 4, true);
			return ItemStack.field_190927_a;
		}
		
		// A stack that matched no route stays where it is.
		return ItemStack.field_190927_a;

	}
}
