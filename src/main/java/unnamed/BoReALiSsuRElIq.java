package unnamed;

import net.minecraft.item.ItemStack;

public class BoReALiSsuRElIq extends SoulbindAugmentRecipe {

    public BoReALiSsuRElIq(ItemStack result, ItemStack augment, int augmentBonus) {
        super(result, augment, augmentBonus);
    }
}
