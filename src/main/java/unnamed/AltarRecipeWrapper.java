/*
 * Adapts one altar recipe for JEI: it reports the recipe's item inputs and single output as
 * ingredients, and draws a line of text showing its mana cost.
 */
package unnamed;

import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

public class AltarRecipeWrapper implements IRecipeWrapper {

	public final AltarRecipe recipe;
	
	/**
	 * Returns the shared AltarRecipes.recipes list itself, not a copy.
	 */
	public static List<AltarRecipe> getRecipes() {
		return AltarRecipes.recipes;
	}

	public AltarRecipeWrapper(AltarRecipe recipe) {
		this.recipe = recipe;
	}

	@Override
	public void getIngredients(@Nonnull IIngredients ingredients) {
		ingredients.setInputs(VanillaTypes.ITEM, recipe.getInputs());
		ingredients.setOutput(VanillaTypes.ITEM, recipe.getOutput());
	}

	@Override
	public void drawInfo(Minecraft minecraft, int xPos, int yPos, int mouseX, int mouseY) {
		// The mana text is centred on x = 85 by subtracting half its measured width (>> 1), and
		// drawn at y = 86.
		String name = I18n.func_135052_a("jei.category.boreyAltar.mana", recipe.getMana());
		minecraft.field_71466_p.func_175065_a(name, 85 - (minecraft.field_71466_p.func_78256_a(name) >> 1), 86.0F, -1, true);
	}
}
