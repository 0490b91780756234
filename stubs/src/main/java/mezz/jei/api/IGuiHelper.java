// Stand-in for JEI's GUI helper: makes drawables from texture regions and ingredients.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableBuilder;
import mezz.jei.api.gui.IDrawableStatic;

import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
    IDrawableStatic createDrawable(ResourceLocation resource, int u, int v, int width, int height);

    IDrawable createDrawableIngredient(Object ingredient);

    IDrawableBuilder drawableBuilder(ResourceLocation resource, int u, int v, int width, int height);
}
