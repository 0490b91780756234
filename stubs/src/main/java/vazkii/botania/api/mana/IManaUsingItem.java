// Stand-in for Botania's marker for items that draw mana from the player's inventory.
package vazkii.botania.api.mana;

import net.minecraft.item.ItemStack;

public interface IManaUsingItem {
    boolean usesMana(ItemStack stack);
}
