/*
 * A relic item that passes its name, an optional foil flag and an optional variant count straight
 * to VariantRelicItem. The nested Part does the same for RelicPartItem, and neither adds
 * behaviour.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.VariantRelicItem;

public class RelicItem extends VariantRelicItem {

    public RelicItem(String name) {
        super(name);
    }

    public RelicItem(String name, boolean foil) {
        super(name, foil);
    }

    public RelicItem(String name, boolean foil, int variantCount) {
        super(name, foil, variantCount);
    }

    public static class Part extends com.dravinix.botania_reliquary.items.RelicPartItem {
        public Part(String name, boolean foil, int variantCount) {
            super(name, foil, variantCount);
        }
    }
}
