/*
 * Mana bauble whose capacity tier is the ManaTier with the same name as the given relic tier;
 * valueOf throws if no ManaTier has that name.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.BindableManaItem;
import com.dravinix.botania_reliquary.items.ManaBaubleItem;
import com.dravinix.botania_reliquary.items.TieredManaItem;

public class TieredManaBaubleItem extends ManaBaubleItem {

    public TieredManaBaubleItem(String name, BindableManaItem.ManaRelicTier tier) {
        super(name, TieredManaItem.ManaTier.valueOf(tier.name()));
    }
}
