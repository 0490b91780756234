package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * A loot entry as the gaia loot category lays it out: the key items, the lootcore the boss gives,
 * and the stack shown under it.
 */
public interface GaiaLootRecipe {
    Collection<ItemStack> getKeyItems();

    ItemStack getLootCore();

    ItemStack getEmptyStack();

    default List<ItemStack> getFirstInput() {
        // A new mutable list on each call, so callers may change it without touching the key
        // items.
        return new ArrayList<>(getKeyItems());
    }

    default ItemStack getSecondInput() {
        return getLootCore();
    }

    default ItemStack getOutput() {
        return getEmptyStack();
    }
}
