/*
 * Registers two armor materials with Forge when the class loads, each with a name, texture name,
 * durability factor, per-slot protection, enchantability, equip sound and toughness.
 */
package unnamed;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class ArmorMaterials {

    /**
     * Protection values run in feet, legs, chest, head order.
     */
    public static final ItemArmor.ArmorMaterial ULTIMATE = EnumHelper.addArmorMaterial(
            "ULTIMATE",
            "ultimate",
            16,
            new int[] { 4, 5, 8, 3 },
            18,
            SoundEvents.field_187725_r,
            1.5f
    );

    public static final ItemArmor.ArmorMaterial IMMORTAL_MATERIAL = EnumHelper.addArmorMaterial(
            "IMMORTAL",
            "immortal",
            50,
            new int[] { 8, 10, 16, 6 },
            50,
            SoundEvents.field_187716_o,
            4.0f
    );
}
