/*
 * Names BoreyMaterial's tool material RELIC, alongside the statics inherited from ModItems.
 */
package unnamed;

import net.minecraft.item.Item;

public class ModMaterials extends ModItems {
    public static final Item.ToolMaterial RELIC = BoreyMaterial.TOOL_MATERIAL;
}
