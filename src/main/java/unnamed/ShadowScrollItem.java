package unnamed;

import com.dravinix.botania_reliquary.items.relics.RelicBase;

/**
 * The shadow scroll as the mod registers it.
 */
@SuppressWarnings("deprecation")
public class ShadowScrollItem extends RelicBase {

    /**
     * Adds no behaviour; the name goes to RelicBase unchanged.
     */
    public ShadowScrollItem(String name) {
        super(name);
    }
}
