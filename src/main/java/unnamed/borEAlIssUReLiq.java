package unnamed;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;

public class borEAlIssUReLiq extends DiceOfImmortalityCategory {

    public borEAlIssUReLiq(IGuiHelper helper) {
        super(helper);
    }

    public static void boRealiSSuRELIQ(IModRegistry registry) {
        registerRecipes(registry);
    }
}
