// Stand-in for Botania's creative mana marker: a stack that gives mana without running out.
package vazkii.botania.api.mana;

import net.minecraft.item.ItemStack;

public interface ICreativeManaProvider {
    boolean isCreative(ItemStack stack);
}
