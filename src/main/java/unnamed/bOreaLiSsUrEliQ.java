package unnamed;

import mezz.jei.api.IJeiHelpers;

public class bOreaLiSsUrEliQ extends TerrapickRecipeWrapper {

    public bOreaLiSsUrEliQ(BOreAliSsUreliQ r, IJeiHelpers helpers) {
        super(r, helpers);
    }
}
