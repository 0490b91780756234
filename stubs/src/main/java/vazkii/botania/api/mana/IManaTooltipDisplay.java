// Stand-in for Botania's mana tooltip interface: the fraction of mana a stack shows as a bar.
package vazkii.botania.api.mana;

import net.minecraft.item.ItemStack;

public interface IManaTooltipDisplay {
    float getManaFractionForDisplay(ItemStack stack);
}
