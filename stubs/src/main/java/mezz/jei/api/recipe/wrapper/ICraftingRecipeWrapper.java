// Stand-in for JEI's crafting-table recipe wrapper, optionally named by the recipe's registry name.
package mezz.jei.api.recipe.wrapper;

import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public interface ICraftingRecipeWrapper extends IRecipeWrapper {
    default ResourceLocation getRegistryName() {
        return null;
    }
}
