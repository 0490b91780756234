// Stand-in for JEI's mod plugin: called with the subtype, category and recipe registries.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeCategoryRegistration;

public interface IModPlugin {
    default void registerItemSubtypes(ISubtypeRegistry subtypeRegistry) {
    }

    default void registerCategories(IRecipeCategoryRegistration registry) {
    }

    default void register(IModRegistry registry) {
    }
}
