/*
 * Presents a weapon workbench recipe to JEI with the weapon and skin as inputs and the recipe's
 * output as the result, and draws one fixed info line. Lombok generates the one-argument
 * constructor and the getter for the wrapped recipe.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import javax.annotation.ParametersAreNonnullByDefault;

import lombok.AllArgsConstructor;
import lombok.Getter;

import mcp.MethodsReturnNonnullByDefault;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
@AllArgsConstructor
public class FuelSkinRecipe implements IRecipeWrapper {

    @Getter private final JEIWeaponWorkbenchRecipe recipe;

    @Override
    public void getIngredients(IIngredients ingredients) {
        ingredients.setInputs(VanillaTypes.ITEM, ImmutableList.of(
                recipe.weapon(),
                recipe.skin()
        ));
        ingredients.setOutput(VanillaTypes.ITEM, recipe.output());
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        // Draws the localised label followed by the constant text ": 256,000" at (7, 65) in opaque
        // white with the shadow flag set.
        minecraft.field_71466_p.func_175065_a(String.format("%s: 256,000", I18n.func_135052_a(
                "category.fuel.skin.name")), 7, 65, 0xFFFFFFFF, true);
    }
}
