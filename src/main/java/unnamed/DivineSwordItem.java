package unnamed;

import com.dravinix.botania_reliquary.items.relics.DivineSword;

/**
 * The divine sword as the mod registers it.
 */
public class DivineSwordItem extends DivineSword {

    /**
     * Adds nothing; the name is passed unchanged to DivineSword.
     */
    public DivineSwordItem(String name) {
        super(name);
    }
}
