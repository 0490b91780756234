/*
 * Shows what the Dice of Immortality can yield, as a category in the JEI recipe viewer.
 * registerRecipes feeds DiceRecipe.getRecipes() into the category under UID, wraps each
 * DiceRecipe.Data in a DiceRecipe, and makes the dice item the catalyst. When a recipe is
 * displayed, setRecipe hands off to setLayout. setLayout places the dice as the single input and
 * the recipe's stacks as outputs over a background cut from the category texture.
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

public class DiceOfImmortalityCategory implements IRecipeCategory<DiceRecipe> {

    public static final String UID = "botania_reliquary.dice_of_immortality";

    private final IDrawableStatic background;
    private final String title;
    private final IDrawable icon;

    /**
     * Instance field initializers run before the constructor body, so texture is already set when
     * the constructor builds the background from it.
     */
    private final ResourceLocation texture = new ResourceLocation("botania_reliquary", "textures/gui/jei/dice.png");

    public DiceOfImmortalityCategory(IGuiHelper helper) {

        // The background is the 170 by 64 pixel region at the texture's top-left corner.
        background = helper.createDrawable(texture, 0, 0, 170, 64);
        title = I18n.func_135052_a("jei.category.dice_immortal");
        icon = helper.createDrawableIngredient(new ItemStack(ModItems.ImmortalItems.DICE_OF_IMMORTALITY));
    }

    public static void registerRecipes(IModRegistry registry) {
        registry.addRecipes(DiceRecipe.getRecipes(), UID);
        registry.handleRecipes(DiceRecipe.Data.class, data -> new DiceRecipe(data), UID);
        registry.addRecipeCatalyst(new ItemStack(ModItems.ImmortalItems.DICE_OF_IMMORTALITY), UID);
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

    public void setLayout(@Nonnull IRecipeLayout recipeLayout, @Nonnull DiceRecipe recipeWrapper, @Nonnull IIngredients ingredients) {
        // Starting at -1 lets each ++i give the next slot index, so the dice gets 0 and the
        // results get 1 upward.
        int i = -1;

        // Dice itself in the first slot
        recipeLayout.getItemStacks().init(++i, true, 4, 18);
        recipeLayout.getItemStacks().set(i, new ItemStack(ModItems.ImmortalItems.DICE_OF_IMMORTALITY));

        // Up to three rows of seven possible results
        List<ItemStack> list = recipeWrapper.data.stacks;
        // At most 21 results are shown, and any further stacks in the list are dropped. For j = 9
        // the slot falls in column 2, row 1, at x = 40 + 36 = 76 and y = 18.
        for(int j = 0; j < 3*7 && j < list.size(); ++j) {
            recipeLayout.getItemStacks().init(++i, false, 40 + (j % 7) * 18, (j / 7) * 18);
            recipeLayout.getItemStacks().set(i, list.get(j));
        }
    }

    @Nonnull
    @Override
    public String getModName() {
        return "\u00a76Borealis\u00a79 |\u00a7b Botania Reliquary";
    }

    public int getSortingOrder() {
        return 350;
    }

    @Override
    public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull DiceRecipe recipeWrapper, @Nonnull IIngredients ingredients) {
        setLayout(recipeLayout, recipeWrapper, ingredients);
    }
}
