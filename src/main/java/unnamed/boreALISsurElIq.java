package unnamed;

import net.minecraft.item.ItemStack;

public class boreALISsurElIq extends SoulbindManaUpgradeRecipe {

    public boreALISsurElIq(ItemStack result, boolean transferMana, boolean transferSoulbind, Object... recipeItems) {
        super(result, transferMana, transferSoulbind, recipeItems);
    }
}
