package unnamed;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/**
 * What the bloody pumpkin blade is made of: the relic material, its damage of 7, the attack
 * speed step of -1 the blade adds in the main hand, and the material's enchantability.
 */
public class BladeSettings {
    public static final Item.ToolMaterial MATERIAL = ModMaterials.RELIC;
    /**
     * Taken from the relic material when this class loads, so it follows ModMaterials.RELIC.
     */
    public static final float DAMAGE = MATERIAL.func_78000_c();
    public static final float SPEED = -1.0F;
    public static final int ENCHANTABILITY = MATERIAL.func_77995_e();
    /**
     * Copied once at class load, so the tab must exist before this class is first used.
     */
    public static final CreativeTabs CREATIVE_TAB = BotaniaReliquary.creativeTab;
}
