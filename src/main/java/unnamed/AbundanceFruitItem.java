package unnamed;

/**
 * The abundance fruit as the mod registers it; its Fragment picks the fruit by metadata.
 */
public class AbundanceFruitItem extends com.dravinix.botania_reliquary.items.relics.bOreaLissureliq {

    public AbundanceFruitItem(String name) {
        super(name);
    }
}
