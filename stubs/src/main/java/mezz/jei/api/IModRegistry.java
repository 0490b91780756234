// Stand-in for JEI's recipe registry: recipes by category uid, wrapper factories, catalysts, click areas.
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.recipe.IRecipeWrapperFactory;

import net.minecraft.client.gui.inventory.GuiContainer;

public interface IModRegistry {
    IJeiHelpers getJeiHelpers();

    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String recipeCategoryUid);

    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);

    void addRecipeClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, String... recipeCategoryUids);
}
