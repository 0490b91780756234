package unnamed;

import com.dravinix.botania_reliquary.items.TerrapickBoreyUpgrade;

/**
 * The Terrapick upgrade as the mod registers it.
 */
public class TerrapickUpgradeItem extends TerrapickBoreyUpgrade {

    /**
     * Passes the name straight to TerrapickBoreyUpgrade and adds nothing of its own.
     */
    public TerrapickUpgradeItem(String name) {
        super(name);
    }
}
