/*
 * An abstract armor piece that maps two BaseArmorSet hooks onto abstract methods: getSetKey
 * returns getSetName and isWearingPiece asks isWearing. A subclass therefore supplies just those
 * two, and both names of each query always agree.
 */
package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public abstract class RelicArmorSet extends BaseArmorSet {

    public RelicArmorSet(EntityEquipmentSlot type, String name, ItemArmor.ArmorMaterial material) {
        super(type, name, material);
    }

    @Override
    public abstract String getSetName();

    @Override
    public String getSetKey() {
        return getSetName();
    }

    public abstract boolean isWearing(EntityPlayer player, int slot);

    @Override
    public boolean isWearingPiece(EntityPlayer player, int slot) {
        return isWearing(player, slot);
    }
}
