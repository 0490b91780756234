package unnamed;

/**
 * The Gaia Slasher as the mod registers it.
 */
public class GaiaSlasherItem extends com.dravinix.botania_reliquary.items.relics.bOReaLIssURelIQ {

    public GaiaSlasherItem(String name) {
        super(name);
    }
}
