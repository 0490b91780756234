package unnamed;

import net.minecraft.item.ItemStack;

/**
 * Gives the stack that HeadItemLayer draws as a hat.
 */
public interface HeadItemProvider {

    ItemStack getItem();
}
