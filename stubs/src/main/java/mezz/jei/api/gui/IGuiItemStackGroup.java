// Stand-in for JEI's item slot group: slots placed by index, each showing one or several stacks.
package mezz.jei.api.gui;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
    void init(int slotIndex, boolean input, int xPosition, int yPosition);

    void set(int slotIndex, List<ItemStack> ingredients);

    void set(int slotIndex, ItemStack ingredient);
}
