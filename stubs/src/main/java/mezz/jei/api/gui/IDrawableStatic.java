// Stand-in for JEI's static drawable.
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
