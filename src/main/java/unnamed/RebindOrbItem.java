package unnamed;

/**
 * The rebind orb as the mod registers it.
 */
public class RebindOrbItem extends com.dravinix.botania_reliquary.items.RebindOrbBaseItem {

    /**
     * Adds no behaviour; RebindOrbBaseItem does all the work.
     */
    public RebindOrbItem(String name) {
        super(name);
    }
}
