// Stand-in for JEI's stack helper: expands a stack into its subtypes.
package mezz.jei.api;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IStackHelper {
    List<ItemStack> getSubtypes(ItemStack stack);
}
