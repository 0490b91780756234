// Stand-in for Thaumcraft's gear that lowers the vis cost of its wearer, in percent.
package thaumcraft.api.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IVisDiscountGear {
    int getVisDiscount(ItemStack stack, EntityPlayer player);
}
