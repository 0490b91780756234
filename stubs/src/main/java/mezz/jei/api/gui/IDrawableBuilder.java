// Stand-in for JEI's drawable builder: a texture region with padding, built static or animated.
package mezz.jei.api.gui;

public interface IDrawableBuilder {
    IDrawableBuilder addPadding(int top, int bottom, int left, int right);

    IDrawableStatic build();

    IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);
}
