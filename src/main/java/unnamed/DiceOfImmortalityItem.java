package unnamed;

import com.dravinix.botania.item.ItemInstance;
import com.dravinix.botania_reliquary.items.relics.DiceOfImmortality;

import java.util.List;

/**
 * The dice of immortality as the mod registers it; its three pools under the names the JEI
 * recipes read.
 */
public class DiceOfImmortalityItem extends DiceOfImmortality {

    public DiceOfImmortalityItem(String name) {
        super(name);
    }

    /**
     * These three only rename the basic, advanced and ultimate pools, returning whatever the
     * superclass getters return.
     */
    public List<ItemInstance> getCommon() {
        return getBasicItems();
    }

    public List<ItemInstance> getRare() {
        return getAdvancedItems();
    }

    public List<ItemInstance> getImmortal() {
        return getUltimateItems();
    }
}
