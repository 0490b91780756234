package unnamed;

import mezz.jei.api.IGuiHelper;

public class bORealiSSurEliQ extends WeaponWorkbenchCategory {

    public bORealiSSurEliQ(IGuiHelper guiHelper) {
        super(guiHelper);
    }
}
