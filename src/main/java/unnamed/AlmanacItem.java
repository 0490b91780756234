package unnamed;

/**
 * The almanac as the mod registers it.
 */
public class AlmanacItem extends com.dravinix.botania_reliquary.items.relics.AlmanacItem {

    /**
     * Same simple name as its parent in the relics package, hence the qualified extends.
     */
    public AlmanacItem(String name) {
        super(name);
    }
}
