package unnamed;

import net.minecraft.item.ItemStack;

public class BOreAliSsUrELIq extends JEIWeaponWorkbenchRecipe {

    public BOreAliSsUrELIq(ItemStack weapon, ItemStack skin, ItemStack output) {
        super(weapon, skin, output);
    }

    public ItemStack boRealiSSuRELIQ() {
        return weapon();
    }

    public ItemStack bOreALIsSUrEliQ() {
        return skin();
    }

    public ItemStack BoReALISSUrElIQ() {
        return output();
    }
}
