/*
 * JEI category showing what the dice of eternity can give. registerRecipes adds
 * DiceRecipeWrapper's tiers under UID, maps each Tier to a DiceRecipeWrapper and marks the dice as
 * the catalyst. setRecipe then puts the dice in one slot and the tier's stacks in a grid to its
 * right. The background, title and icon are built once in the constructor.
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

public class DiceOfEternityCategory implements IRecipeCategory<DiceRecipeWrapper> {

    /**
     * Must match in registerRecipes and getUid, or the tiers would register under a category JEI
     * cannot find.
     */
    public static final String UID = "botania_reliquary.dice_of_eternity";

    private final IDrawableStatic background;
    private final String title;
    private final IDrawable icon;

    private final ResourceLocation texture = new ResourceLocation("botania_reliquary", "textures/gui/jei/dice.png");

    public DiceOfEternityCategory(IGuiHelper helper) {
        // Same 170 by 64 background as the dice of immortality.
        background = helper.createDrawable(texture, 0, 0, 170, 64);
        // Translated once at construction, so the title stays in the language active then.
        title = I18n.func_135052_a("jei.category.dice_eternity");
        icon = helper.createDrawableIngredient(new ItemStack(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY));
    }

    public static void registerRecipes(IModRegistry registry) {
        registry.addRecipes(DiceRecipeWrapper.getTiers(), UID);
        registry.handleRecipes(DiceRecipeWrapper.Tier.class, DiceRecipeWrapper::new, UID);
        registry.addRecipeCatalyst(new ItemStack(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY), UID);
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
    public String getModName() {
        return "\u00a76Borealis\u00a79 |\u00a7b Botania Reliquary";
    }

    @Nonnull
    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull DiceRecipeWrapper recipeWrapper, @Nonnull IIngredients ingredients) {
        // Starting at -1 makes ++i give slot 0 to the dice and slots 1..21 to the results.
        int i = -1;

        // The dice in the first slot, then up to three rows of seven results; more are not shown.
        recipeLayout.getItemStacks().init(++i, true, 4, 18);
        recipeLayout.getItemStacks().set(i, new ItemStack(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY));

        List<ItemStack> list = recipeWrapper.tier.stacks;
        // Caps the results at 21; a tier with 30 stacks shows only its first 21.
        for (int j = 0; j < 3 * 7 && j < list.size(); ++j) {
            // Column j % 7 and row j / 7. Example: j = 8 gives column 1, row 1, so x = 40 + 18 =
            // 58 and y = 18.
            recipeLayout.getItemStacks().init(++i, false, 40 + (j % 7) * 18, (j / 7) * 18);
            recipeLayout.getItemStacks().set(i, list.get(j));
        }
    }
}
