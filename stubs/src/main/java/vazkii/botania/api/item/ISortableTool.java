// Stand-in for Botania's sortable tool interface: tool type and priority for tool sorting.
package vazkii.botania.api.item;

import net.minecraft.item.ItemStack;

public interface ISortableTool {
    enum ToolType { AXE, HOE, PICK, SHOVEL, SWORD }

    ToolType getSortingType(ItemStack stack);

    int getSortingPriority(ItemStack stack);
}
