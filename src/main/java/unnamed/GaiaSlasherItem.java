package unnamed;

import com.dravinix.botania_reliquary.items.relics.GaiaSlasher;

/**
 * The Gaia Slasher as the mod registers it.
 */
public class GaiaSlasherItem extends GaiaSlasher {

    /**
     * Adds nothing; the name is passed unchanged to GaiaSlasher.
     */
    public GaiaSlasherItem(String name) {
        super(name);
    }
}
