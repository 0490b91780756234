// Stand-in for Baubles' bauble inventory interface: an item handler whose slots accept only fitting baubles.
package baubles.api.cap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public interface IBaublesItemHandler extends IItemHandlerModifiable {
    boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player);
}
