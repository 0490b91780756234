package unnamed;

/**
 * The Terrapick upgrade as the mod registers it.
 */
public class TerrapickUpgradeItem extends com.dravinix.botania_reliquary.items.boRealIsSuRElIQ {

    public TerrapickUpgradeItem(String name) {
        super(name);
    }
}
