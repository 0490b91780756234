package unnamed;

/**
 * The ultimate totem as the mod registers it.
 */
public class UltimateTotemItem extends com.dravinix.botania_reliquary.items.relics.BoReAlISSuReLIQ {

    public UltimateTotemItem(String name) {
        super(name);
    }
}
