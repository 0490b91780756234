package com.dravinix.botania_reliquary.items.relics;

import unnamed.TerrasteelTabletItem;

/**
 * Mana tablet of a tier above terrasteel; same storage as the terrasteel tablet.
 */
public class TierTabletItem extends TerrasteelTabletItem {

    /**
     * Only the tier passed in sets this tablet apart from the terrasteel one.
     */
    public TierTabletItem(String name, TerrasteelTabletItem.Tier tier) {
        super(name, tier);
    }
}
