package unnamed;

import net.minecraft.item.ItemStack;

public class bOReaLiSsUREliQ extends AxeChanceRecipe {

    public bOReaLiSsUREliQ(ItemStack axe, ItemStack mana, int exhaust, int maxChance) {
        super(axe, mana, exhaust, maxChance);
    }
}
