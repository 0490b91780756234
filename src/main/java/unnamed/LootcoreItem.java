package unnamed;

import com.dravinix.botania_reliquary.items.relics.GaiaLootcoreItem;

/**
 * The Gaia and Gaia avatar lootcores as the mod registers them.
 */
public class LootcoreItem extends GaiaLootcoreItem {

    /**
     * The enabled flag is passed unchanged to GaiaLootcoreItem.
     */
    public LootcoreItem(String name, boolean enabled) {
        super(name, enabled);
    }
}
