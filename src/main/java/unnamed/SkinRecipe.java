package unnamed;

import net.minecraft.item.ItemStack;

/**
 * A weapon workbench recipe: the weapon and the skin give the skinned weapon.
 */
public class SkinRecipe extends JEIWeaponWorkbenchRecipe {

    /**
     * weapon, skin and output are passed to the parent in the same order.
     */
    public SkinRecipe(ItemStack weapon, ItemStack skin, ItemStack output) {
        super(weapon, skin, output);
    }
}
