package unnamed;

import mezz.jei.api.IJeiHelpers;

public class bOReALISSURELiq extends BoreyRecipeWrapper {

    public bOReALISSURELiq(BorealISsurELiQ item, IJeiHelpers helpers) {
        super(item, helpers);
    }
}
