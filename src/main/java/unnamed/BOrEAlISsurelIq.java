package unnamed;

public class BOrEAlISsurelIq extends FuelSkinRecipe {

    public BOrEAlISsurelIq(BOreAliSsUrELIq recipe) {
        super(recipe);
    }

    public BOreAliSsUrELIq boRealiSSuRELIQ() {
        return getRecipe();
    }
}
