// Stand-in for Botania's armour model base: a biped model for one equipment slot.
package vazkii.botania.client.model.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ModelArmor extends ModelBiped {
    protected final EntityEquipmentSlot slot;

    public ModelArmor(EntityEquipmentSlot slot) {
        this.slot = slot;
    }
}
