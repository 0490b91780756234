package unnamed;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;

public class boREalIssURelIq extends BoreyAltarRecipeCategory {

    public boREalIssURelIq(IGuiHelper helper) {
        super(helper);
    }

    public static void boRealiSSuRELIQ(IModRegistry registry) {
        register(registry);
    }
}
