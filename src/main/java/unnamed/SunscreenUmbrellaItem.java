package unnamed;

import com.dravinix.botania_reliquary.items.relics.UmbrellaItem;

/**
 * The sunscreen umbrella as the mod registers it.
 */
public class SunscreenUmbrellaItem extends UmbrellaItem {

    /**
     * Passes the name straight to UmbrellaItem and adds nothing of its own.
     */
    public SunscreenUmbrellaItem(String name) {
        super(name);
    }
}
