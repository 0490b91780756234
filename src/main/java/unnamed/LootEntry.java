package unnamed;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * One page of the boss loot shown in JEI: the lootcore, the key items that go with it, a stack
 * beside the lootcore and the drop slots. A page built per loot tier supplies them as
 * createLootcore, getDrops, getPart, getClientDrops and getTierIndex, which the getters below
 * read; other pages override the getters themselves.
 */
public abstract class LootEntry implements GaiaLootRecipe {

    /**
     * Abstract, so every page must supply its own description text.
     */
    public abstract String getDescription();

    public ItemStack getLootCore() {
        return createLootcore();
    }

    public List<ItemStack> getKeyItems() {
        return getDrops();
    }

    public ItemStack getEmptyStack() {
        return getPart();
    }

    public List<List<ItemStack>> getDropLists() {
        return getClientDrops();
    }

    /**
     * The loot tier index, or -1 for a page that belongs to no tier.
     */
    public int getTier() {
        return getTierIndex();
    }

    /**
     * These defaults return empty stacks and empty lists, never null. A page that supplies nothing
     * still renders.
     */
    public ItemStack createLootcore() {
        return ItemStack.field_190927_a;
    }

    public List<ItemStack> getDrops() {
        return Collections.emptyList();
    }

    public ItemStack getPart() {
        return ItemStack.field_190927_a;
    }

    public List<List<ItemStack>> getClientDrops() {
        return Collections.emptyList();
    }

    public int getTierIndex() {
        // -1 marks a page outside any tier. Tiered pages override this.
        return -1;
    }
}
