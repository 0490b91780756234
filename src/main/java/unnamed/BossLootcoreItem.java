package unnamed;

import com.dravinix.botania_reliquary.items.relics.BossLootcore;

/**
 * The boss lootcore as the mod registers it.
 */
public class BossLootcoreItem extends BossLootcore {

    /**
     * Passes the name and enabled flag unchanged to BossLootcore.
     */
    public BossLootcoreItem(String name, boolean enabled) {
        super(name, enabled);
    }
}
