package unnamed;

import com.dravinix.botania_reliquary.items.relics.BloodMagicRelic;

/**
 * The sacrificial mana dagger as the mod registers it.
 */
public class SacrificialManaDaggerItem extends BloodMagicRelic {

    public SacrificialManaDaggerItem(String name) {
        // Adds nothing; BloodMagicRelic does all the work.
        super(name);
    }
}
