package unnamed;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * An altar recipe as the altar tile and the JEI wrapper read it.
 */
public interface AltarRecipe {
    boolean matches(IItemHandler inv);

    List<ItemStack> getIngredients();

    ItemStack getResult();

    int getLevel();

    /**
     * The result made from the stacks on the altar.
     */
    ItemStack createResult(ItemStack base, ItemStack ingredient);

    /**
     * These defaults only alias the core methods, so implementers supply just one name of each.
     */
    default List<ItemStack> getInputs() {
        return getIngredients();
    }

    default ItemStack getOutput() {
        return getResult();
    }

    /**
     * The mana the altar must hold before the recipe crafts.
     */
    default int getMana() {
        // The mana needed equals the level unchanged: a level-5000 recipe needs 5000 mana.
        return getLevel();
    }

    /**
     * The stack drawn inside the HUD's progress pie: the result.
     */
    default ItemStack getDisplayStack() {
        return getResult();
    }
}
