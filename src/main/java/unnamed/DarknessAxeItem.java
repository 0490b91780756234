package unnamed;

/**
 * The darkness axe as the mod registers it.
 */
public class DarknessAxeItem extends com.dravinix.botania_reliquary.items.relics.BorEalisSUrEliQ {

    public DarknessAxeItem(String name) {
        super(name);
    }
}
