/*
 * Returns a stack's NBT compound through ProfileNbtHelper.getOrCreateTag, under another name.
 */
package unnamed;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemNbt extends ProfileNbtHelper {

    public static NBTTagCompound getOrCreateCompound(ItemStack stack) {
        return getOrCreateTag(stack);
    }
}
