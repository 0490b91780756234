/*
 * JEI recipe for the dice opener, using the altar wrapper unchanged.
 */
package unnamed;

public class DiceOpenerRecipe extends AltarRecipeWrapper {

    public DiceOpenerRecipe(BoreyAltarRecipe recipe) {
        super(recipe);
    }
}
