package unnamed;

import com.dravinix.botania_reliquary.items.ManaBaubleItem;
import com.dravinix.botania_reliquary.items.TieredManaItem;

/**
 * Mana ring bauble; its tablet tier picks the capacity through the ManaTier of the same name.
 */
public class ManaRingItem extends ManaBaubleItem {

    public ManaRingItem(String name, TerrasteelTabletItem.Tier tier) {
        // valueOf throws IllegalArgumentException if a tablet tier has no ManaTier of the same
        // name.
        super(name, TieredManaItem.ManaTier.valueOf(tier.name()));
    }
}
