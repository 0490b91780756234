/*
 * JEI category for FuelSkinRecipe. It places the weapon and skin as inputs on the left, one above
 * the other, the output on the right, and an animated arrow between them. The background and the
 * arrow frames come from a single texture. Slot contents come straight from the wrapped recipe's
 * weapon, skin and output.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

/**
 * RecipeCategory for the Weapon Workbench Recipe.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class WeaponWorkbenchCategory implements IRecipeCategory<FuelSkinRecipe> {
    public static final String UID = "botania_reliquary:weapon_workbench";
    private final IDrawableStatic background;
    private final IDrawableAnimated arrow;

    public WeaponWorkbenchCategory(IGuiHelper guiHelper) {
        ResourceLocation loc = new ResourceLocation("botania_reliquary", "textures/gui/jei/weapon_workbench.png");
        // Takes the 107x74 region at the texture's origin and pads it 18 pixels on the right, for
        // a total width of 125.
        background = guiHelper.drawableBuilder(loc, 0, 0, 107, 74)
                .addPadding(0, 0, 0, 18)
                .build();
        // The arrow frames are the 26x16 region starting at u=107, just right of the background
        // region. They fill from the left over 150 ticks, not inverted.
        arrow = guiHelper.drawableBuilder(loc, 107, 0, 26, 16).
                buildAnimated(150, IDrawableAnimated.StartDirection.LEFT, false);
    }

    @Override
    public String getUid() {
        return UID;
    }

    @Override
    public String getTitle() {
        return I18n.func_135052_a("botania.entry.weapon_workbench");
    }

    @Override
    public String getModName() {
        // The name carries section-sign formatting codes around the visible text.
        return "\u00a76Borealis\u00a79 |\u00a7b Botania Reliquary";
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public void drawExtras(Minecraft minecraft) {
        // Draws the arrow at x=42, between the inputs at x=21 and the output at x=68.
        arrow.draw(minecraft, 42, 29);
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, FuelSkinRecipe recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup itemStacks = recipeLayout.getItemStacks();

        // Slots 0 and 1 are inputs at y=11 and y=45. Output slot 2 sits at y=28, between them.
        itemStacks.init(0, true, 21, 11);
        itemStacks.set(0, recipeWrapper.getRecipe().weapon());

        itemStacks.init(1, true, 21, 45);
        itemStacks.set(1, recipeWrapper.getRecipe().skin());

        itemStacks.init(2, false, 68, 28);
        itemStacks.set(2, recipeWrapper.getRecipe().output());
    }

}
