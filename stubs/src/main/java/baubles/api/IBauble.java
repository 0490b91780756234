// Stand-in for Baubles' worn item interface: its slot type and the hooks the bauble inventory calls.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble {
    BaubleType getBaubleType(ItemStack stack);

    default void onWornTick(ItemStack stack, EntityLivingBase entity) {}

    default void onEquipped(ItemStack stack, EntityLivingBase entity) {}

    default void onUnequipped(ItemStack stack, EntityLivingBase entity) {}

    default boolean canEquip(ItemStack stack, EntityLivingBase entity) {
        return true;
    }

    default boolean canUnequip(ItemStack stack, EntityLivingBase entity) {
        return true;
    }
}
