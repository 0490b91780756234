package unnamed;

import java.util.List;

/**
 * Anything added through recipes lands in BoreyRecipes.RECIPES itself.
 */
public class AltarRecipes {

    /**
     * The same list BoreyRecipes fills, not a copy.
     */
    @SuppressWarnings("unchecked")
    public static final List<AltarRecipe> recipes = (List<AltarRecipe>) (List<? extends AltarRecipe>) BoreyRecipes.RECIPES;
}
