package unnamed;

import com.dravinix.botania_reliquary.items.relics.HunterRelic;

/**
 * The vampire slayer as the mod registers it.
 */
public class VampireSlayerItem extends HunterRelic {

    /**
     * Passes the name straight to HunterRelic and adds nothing of its own.
     */
    public VampireSlayerItem(String name) {
        super(name);
    }
}
