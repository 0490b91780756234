package unnamed;

import com.dravinix.botania_reliquary.items.relics.DivineRelic;

/**
 * The divine sword shards as the mod registers them, one metadata per shard.
 */
public class DivineSwordShardItem extends DivineRelic {

    /**
     * variantCount is the number of metadata values, one per shard.
     */
    public DivineSwordShardItem(String name, int variantCount) {
        super(name, variantCount);
    }
}
