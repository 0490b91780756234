package unnamed;

import com.dravinix.botania_reliquary.items.TieredManaItem;

/**
 * Mana tablet; its Tier picks the capacity through the ManaTier of the same name.
 */
public class TerrasteelTabletItem extends TieredManaItem {

    public TerrasteelTabletItem(String name, Tier tier) {
        super(name, ManaTier.valueOf(tier.name()));
    }

    /**
     * Every constant must also be a ManaTier name, or valueOf throws IllegalArgumentException.
     */
    public enum Tier {
        TERRASTEEL,
        ULTIMATE,
        IMMORTAL
    }
}
