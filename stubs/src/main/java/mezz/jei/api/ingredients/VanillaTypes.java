// Stand-in for JEI's vanilla ingredient types.
package mezz.jei.api.ingredients;

import mezz.jei.api.recipe.IIngredientType;

import net.minecraft.item.ItemStack;

public final class VanillaTypes {
    public static final IIngredientType<ItemStack> ITEM = () -> ItemStack.class;

    private VanillaTypes() {
    }
}
