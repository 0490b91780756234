package unnamed;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;

public class BorEaLiSsUrEliq extends GaiaLootCategory {

    public BorEaLiSsUrEliq(IGuiHelper helper) {
        super(helper);
    }

    public static void boRealiSSuRELIQ(IModRegistry registry) {
        register(registry);
    }
}
