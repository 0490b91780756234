// Stand-in for Botania's terrasteel armour model.
package vazkii.botania.client.model.armor;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ModelArmorTerrasteel extends ModelArmor {
    public ModelArmorTerrasteel(EntityEquipmentSlot slot) {
        super(slot);
    }
}
