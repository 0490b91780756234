/*
 * getNbt returns the stack's compound through getOrCreateTag, as ItemNbt does.
 */
package unnamed;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NbtHelper extends ProfileNbtHelper {

    public static NBTTagCompound getNbt(ItemStack stack) {
        return getOrCreateTag(stack);
    }
}
