// Stand-in for JEI's wrapper factory: turns a registered recipe object into a recipe wrapper.
package mezz.jei.api.recipe;

public interface IRecipeWrapperFactory<T> {
    IRecipeWrapper getRecipeWrapper(T recipe);
}
