// Stand-in for JEI's recipe wrapper: gives a recipe's ingredients and draws extra info (nothing here).
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;

public interface IRecipeWrapper {
    void getIngredients(IIngredients ingredients);

    default void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
    }
}
