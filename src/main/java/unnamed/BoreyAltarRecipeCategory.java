/*
 * Shows the altar's dice recipes in JEI. `register` adds the recipe list, wraps each
 * `BoreyAltarRecipe` in a `DiceOpenerRecipe` and makes the altar item the catalyst. The
 * constructor builds the background, title, icon and animated arrow from one texture sheet.
 * `setRecipe` places two input slots and one output slot, and `drawExtras` paints the arrow
 * between them.
 */
package unnamed;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BoreyAltarRecipeCategory implements IRecipeCategory<DiceOpenerRecipe> {
    public final static String RECIPE_UID = "botania_reliquary.borey_altar";
    private final IDrawableStatic background;
    private final String title;
    private final IDrawable icon;
    private final ResourceLocation texture = new ResourceLocation("botania_reliquary", "textures/gui/jei/borey_altar.png");
    private IDrawableAnimated animatedArrow;

    public BoreyAltarRecipeCategory(IGuiHelper helper) {
        this.initArrow(helper);
        // The background uses the sheet's left 170×96 region; the arrow sprite sits just to its
        // right at x=170 (see `initArrow`), so the two regions do not overlap.
        this.background = helper.createDrawable(this.texture, 0, 0, 170, 96);
        this.title = I18n.func_135052_a("jei.category.boreyAltar");
        icon = helper.createDrawableIngredient(new ItemStack(ModItems.BoreyItems.BOREY_ALTAR));
    }

    public static void register(IModRegistry registry) {
        registry.addRecipes(DiceOpenerRecipe.getRecipes(), RECIPE_UID);
        registry.handleRecipes(BoreyAltarRecipe.class, input -> new DiceOpenerRecipe(input), RECIPE_UID);
        registry.addRecipeCatalyst(new ItemStack(ModItems.BoreyItems.BOREY_ALTAR), RECIPE_UID);
    }

    @Nullable
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    @Nonnull
    public String getUid() {
        return RECIPE_UID;
    }

    @Override
    @Nonnull
    public String getTitle() {
        return title;
    }

    @Override
    @Nonnull
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public void setRecipe(@Nonnull IRecipeLayout layout, @Nonnull DiceOpenerRecipe wrapper, @Nonnull IIngredients ingredients) {
        // Slot indices start at -1 and are pre-incremented, giving the two inputs indices 0 and 1
        // and the output index 2; each index must be `init`ed before `set`. The recipe needs at
        // least two inputs, or `get(1)` throws.
        int i = -1;
        layout.getItemStacks().init(++i, true, 100, 20);
        layout.getItemStacks().set(i, wrapper.recipe.getInputs().get(0));
        layout.getItemStacks().init(++i, true, 126, 20);
        layout.getItemStacks().set(i, wrapper.recipe.getInputs().get(1));
        layout.getItemStacks().init(++i, false, 113, 55);
        layout.getItemStacks().set(i, wrapper.recipe.getOutput());
    }

    @Override
    @Nonnull
    public String getModName() {
        // The section-sign codes colour each part of the shown mod name.
        return "\u00a76Borealis\u00a79 |\u00a7b Botania Reliquary";
    }

    protected void initArrow(IGuiHelper helper) {
        // The arrow is taken from the 28×15 region at x=170. It repeats every 150 ticks and is
        // revealed from the top.
        this.animatedArrow = helper.drawableBuilder(this.texture, 170, 0, 28, 15).buildAnimated(150, IDrawableAnimated.StartDirection.TOP, false);
    }

    public void drawExtras(Minecraft minecraft) {
        // The arrow is drawn between the input row (y=20) and the output slot (y=55).
        this.animatedArrow.draw(minecraft, 108, 39);
    }

    public int getSortingOrder() {
        return -1000;
    }
}
