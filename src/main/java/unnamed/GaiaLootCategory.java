/*
 * Supplies the JEI category that shows Gaia loot recipes. register hands JEI the recipe list, a
 * factory that wraps each GaiaLootRecipe in a GaiaLootRecipeWrapper, and the lootcore items that
 * act as catalysts, all under UID. JEI then builds the category through the constructor and calls
 * setRecipe for each wrapper, which places two inputs, one output and a grid of loot slots on the
 * 170 by 64 background.
 */
package unnamed;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GaiaLootCategory implements IRecipeCategory<GaiaLootRecipeWrapper> {
    public static final String UID = "botania_reliquary.gaia_loot";

    private final IDrawableStatic background;
    private final String title;
    private final IDrawable icon;
    private final ResourceLocation texture = new ResourceLocation("botania_reliquary", "textures/gui/jei/gaia_loot.png");

    public GaiaLootCategory(IGuiHelper helper) {
        // Takes the texture region from (0,0), 170 by 64 pixels; the rightmost loot slot starts at
        // x 148, so an 18-pixel slot ends at 166, inside that width.
        background = helper.createDrawable(texture, 0, 0, 170, 64);
        title = I18n.func_135052_a("jei.category.gaia_loot");
        icon = helper.createDrawableIngredient(new ItemStack(BorealisItems.Entry.GAIA_LOOTCORE));
    }

    public static void register(IModRegistry registry) {
        registry.addRecipes(GaiaLootRecipeWrapper.createRecipes(), UID);
        registry.handleRecipes(GaiaLootRecipe.class, GaiaLootRecipeWrapper::new, UID);

        for (int i = 0; i < 5; i++) {
            // Adds five GAIA_LOOTCORE stacks as catalysts, for i from 0 to 4, each made by the
            // item's own createStack.
            registry.addRecipeCatalyst(BorealisItems.Entry.GAIA_LOOTCORE.createStack(i, 0, false), UID);
        }
        // One boss lootcore catalyst for each Boss, using the ordinal as item damage, so
        // adding a type adds a catalyst.
        for (int i = 0; i < Boss.values().length; i++) {
            registry.addRecipeCatalyst(new ItemStack(BorealisItems.Entry.BOSS_LOOTCORE, 1, i), UID);
        }
    }

    @Nullable
    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Nonnull
    @Override
    public String getUid() {
        return UID;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return title;
    }

    @Nonnull
    @Override
    public IDrawable getBackground() {
        return background;
    }

    public void setLayout(@Nonnull IRecipeLayout recipeLayout, @Nonnull GaiaLootRecipeWrapper wrapper, @Nonnull IIngredients ingredients) {
        // Starts at -1 so each ++slot yields 0, 1 and 2 for the fixed stacks and 3 onward for the
        // loot.
        int slot = -1;

        recipeLayout.getItemStacks().init(++slot, true, 4, 18);
        recipeLayout.getItemStacks().set(slot, wrapper.recipe.getFirstInput());

        recipeLayout.getItemStacks().init(++slot, true, 56, 18);
        recipeLayout.getItemStacks().set(slot, wrapper.recipe.getSecondInput());

        recipeLayout.getItemStacks().init(++slot, false, 56, 36);
        recipeLayout.getItemStacks().set(slot, wrapper.recipe.getOutput());

        // up to 15 loot entries laid out in a grid five slots wide
        List<List<ItemStack>> loot = wrapper.getLootStacks();
        // Loot beyond the fifteenth entry is not shown; for j = 14 the slot lands at x 76 + 4*18 =
        // 148 and y 2*18 = 36, as slot index 17.
        for (int j = 0; j < 15 && j < loot.size(); j++) {
            recipeLayout.getItemStacks().init(++slot, false, 76 + j % 5 * 18, j / 5 * 18);
            recipeLayout.getItemStacks().set(slot, loot.get(j));
        }
    }

    @Nonnull
    @Override
    public String getModName() {
        // The section-sign sequences are Minecraft formatting codes that colour the parts of the
        // displayed name.
        return "\u00a76Borealis\u00a79 |\u00a7b Botania Reliquary";
    }

    public int getSortingOrder() {
        return 360;
    }

    @Override
    public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull GaiaLootRecipeWrapper wrapper, @Nonnull IIngredients ingredients) {
        // Passes straight through to setLayout, which reads only the wrapper and ignores the
        // ingredients.
        this.setLayout(recipeLayout, wrapper, ingredients);
    }
}
