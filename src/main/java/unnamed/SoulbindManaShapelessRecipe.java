/*
 * A shapeless ore-dictionary form of SoulbindManaUpgradeRecipe. Matching is left to
 * ShapelessOreRecipe, while the result comes from the same combine, so mana and soulbind carry
 * over in the same way.
 */
package unnamed;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class SoulbindManaShapelessRecipe extends ShapelessOreRecipe {
    private final boolean transferSoulbind;
    private final boolean transferMana;
    public SoulbindManaShapelessRecipe(ItemStack output, boolean transferMana, boolean transferSoulbind, Object... inputs) {
        super(null, output, inputs);
        this.transferSoulbind = transferSoulbind;
        this.transferMana = transferMana;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        // output is the template stack held by ShapelessOreRecipe, and combine copies it before
        // changing anything.
        return SoulbindManaUpgradeRecipe.combine(output, inv, transferMana, transferSoulbind);
    }
}
