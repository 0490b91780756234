package unnamed;

import com.dravinix.botania_reliquary.items.relics.AbundanceFruit;

/**
 * One abundance fragment per fruit, as the mod registers them.
 */
public class AbundanceFragmentItem extends com.dravinix.botania_reliquary.items.AbundanceFruitItem {

    public AbundanceFragmentItem(String name, AbundanceFruitItem.Fragment fragment) {
        // Converts by constant name, so both Fragment enums must declare the same names or valueOf
        // throws.
        super(name, AbundanceFruit.Fragment.valueOf(fragment.name()));
    }
}
