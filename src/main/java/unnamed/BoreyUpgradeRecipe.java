/*
 * Overrides the parent recipe's matches, matchesNbt and createResult. Each override runs through
 * two named methods and ends in the parent's version, so it behaves as BoreyAltarRecipe until a
 * subclass overrides one of those methods. createRecipe casts whatever create returns, so it needs
 * create to return a BoreyUpgradeRecipe; any other type throws ClassCastException.
 */
package unnamed;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class BoreyUpgradeRecipe extends BoreyAltarRecipe {

    public BoreyUpgradeRecipe(ItemStack base, ItemStack ingredient, int level) {
        super(base, ingredient, level);
    }

    public static BoreyUpgradeRecipe createRecipe(ItemStack base, ItemStack ingredient, int level) {
        return (BoreyUpgradeRecipe) create(base, ingredient, level);
    }

    public boolean canCraft(IItemHandler inv) {
        return super.matches(inv);
    }

    @Override
    public boolean matches(IItemHandler inv) {
        return canCraft(inv);
    }

    protected boolean checkNbt(ItemStack input, ItemStack target) {
        // Calls super directly, ending the chain from matchesNbt so it cannot loop.
        return super.matchesNbt(input, target);
    }

    protected boolean canAugment(ItemStack input, ItemStack target) {
        return checkNbt(input, target);
    }

    @Override
    protected boolean matchesNbt(ItemStack input, ItemStack target) {
        return canAugment(input, target);
    }

    public ItemStack buildResult(ItemStack base, ItemStack ingredient) {
        // Calls super directly, ending the chain from createResult so it cannot loop.
        return super.createResult(base, ingredient);
    }

    public ItemStack applyAugment(ItemStack base, ItemStack ingredient) {
        return buildResult(base, ingredient);
    }

    @Override
    public ItemStack createResult(ItemStack base, ItemStack ingredient) {
        return applyAugment(base, ingredient);
    }
}
