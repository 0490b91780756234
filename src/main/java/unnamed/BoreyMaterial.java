/*
 * Creates one extra tool material once, at class load, through Forge's EnumHelper, and shares it
 * as a constant.
 */
package unnamed;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

public class BoreyMaterial {

    /**
     * Arguments are name, harvest level 10, durability 10000, mining speed 15, attack bonus 7 and
     * enchantability 40.
     */
    public static final Item.ToolMaterial TOOL_MATERIAL = EnumHelper.addToolMaterial(
            "BOREY",
            10,
            10000,
            15F,
            7F,
            40);

}
