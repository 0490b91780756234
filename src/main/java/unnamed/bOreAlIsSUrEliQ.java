package unnamed;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class bOreAlIsSUrEliQ extends ProfileNbtHelper {

    public static NBTTagCompound boRealiSSuRELIQ(ItemStack stack) {
        return getOrCreateTag(stack);
    }
}
