// Stand-in for JEI's drawables: records texture region, padding and animation; drawing does nothing.
package mezz.jei;

import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableBuilder;
import mezz.jei.api.gui.IDrawableStatic;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class Drawable implements IDrawableStatic, IDrawableAnimated, IDrawableBuilder {
    public final ResourceLocation resource;
    public final Object ingredient;
    public final int u, v, width, height;
    public int top, bottom, left, right, ticksPerCycle;
    public StartDirection startDirection;
    public boolean inverted;

    public Drawable(ResourceLocation resource, int u, int v, int width, int height, Object ingredient) {
        this.resource = resource;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
        this.ingredient = ingredient;
    }

    @Override
    public int getWidth() {
        return width + left + right;
    }

    @Override
    public int getHeight() {
        return height + top + bottom;
    }

    /**
     * Draws nothing, whereas JEI's drawables render their texture region or ingredient at the
     * offset.
     */
    @Override
    public void draw(Minecraft minecraft, int xOffset, int yOffset) {
    }

    @Override
    public IDrawableBuilder addPadding(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        return this;
    }

    @Override
    public IDrawableStatic build() {
        return this;
    }

    /**
     * Returns this same object with the animation settings stored on it, whereas JEI wraps the
     * built drawable in a new animated one.
     */
    @Override
    public IDrawableAnimated buildAnimated(int ticksPerCycle, StartDirection startDirection, boolean inverted) {
        this.ticksPerCycle = ticksPerCycle;
        this.startDirection = startDirection;
        this.inverted = inverted;
        return this;
    }
}
