// Stand-in for JEI's animated drawable (revealed over a number of ticks from one side).
package mezz.jei.api.gui;

public interface IDrawableAnimated extends IDrawable {
    enum StartDirection {
        TOP, LEFT
    }
}
