package unnamed;

import net.minecraft.item.ItemStack;

public class boreALiSSUreLiQ extends SoulbindManaShapelessRecipe {

    public boreALiSSUreLiQ(ItemStack output, boolean transferMana, boolean transferSoulbind, Object... inputs) {
        super(output, transferMana, transferSoulbind, inputs);
    }
}
