package unnamed;

import com.dravinix.botania_reliquary.items.relics.AbundanceFruit;

/**
 * The abundance fruit as the mod registers it; its Fragment picks the fruit by metadata.
 */
public class AbundanceFruitItem extends AbundanceFruit {

    /**
     * Only passes the name on; the fruit behaviour is AbundanceFruit's.
     */
    public AbundanceFruitItem(String name) {
        super(name);
    }
}
