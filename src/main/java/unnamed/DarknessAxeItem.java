package unnamed;

import com.dravinix.botania_reliquary.items.relics.DarknessAxe;

/**
 * The darkness axe as the mod registers it.
 */
public class DarknessAxeItem extends DarknessAxe {

    /**
     * Adds nothing; the name is passed unchanged to DarknessAxe.
     */
    public DarknessAxeItem(String name) {
        super(name);
    }
}
