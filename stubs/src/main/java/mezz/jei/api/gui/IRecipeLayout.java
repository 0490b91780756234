// Stand-in for JEI's recipe layout: gives the item stack slot group.
package mezz.jei.api.gui;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}
