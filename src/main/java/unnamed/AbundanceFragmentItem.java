package unnamed;

import com.dravinix.botania_reliquary.items.relics.bOreaLissureliq;

/**
 * One abundance fragment per fruit, as the mod registers them.
 */
public class AbundanceFragmentItem extends com.dravinix.botania_reliquary.items.AbundanceFruitItem {

    public AbundanceFragmentItem(String name, AbundanceFruitItem.Fragment fragment) {
        super(name, bOreaLissureliq.BORealissUreLiq.valueOf(fragment.name()));
    }
}
