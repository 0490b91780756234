// Stand-in for Thaumcraft's goggles: gear that shows in-game info popups.
package thaumcraft.api.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IGoggles {
    boolean showIngamePopups(ItemStack stack, EntityLivingBase player);
}
