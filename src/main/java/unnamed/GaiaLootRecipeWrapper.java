/*
 * Adapts a GaiaLootRecipe for GaiaLootWrapper; the recipe must also be a LootEntry, or the cast
 * fails.
 */
package unnamed;

import java.util.List;

import net.minecraft.item.ItemStack;

public class GaiaLootRecipeWrapper extends GaiaLootWrapper {

    /**
     * Read after super runs, so it holds the entry just stored.
     */
    public final GaiaLootRecipe recipe = entry;

    public GaiaLootRecipeWrapper(GaiaLootRecipe recipe) {
        super((LootEntry) recipe);
    }

    public static List<LootEntry> createRecipes() {
        return getEntries();
    }

    public List<List<ItemStack>> getLootStacks() {
        return getDrops();
    }
}
