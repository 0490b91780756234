package unnamed;

import com.dravinix.botania_reliquary.items.relics.UltimateTotem;

/**
 * The ultimate totem as the mod registers it.
 */
public class UltimateTotemItem extends UltimateTotem {

    /**
     * Passes the name straight to UltimateTotem and adds nothing of its own.
     */
    public UltimateTotemItem(String name) {
        super(name);
    }
}
