package unnamed;

/**
 * The blood goblets as the mod registers them, one per Material.
 */
public class BloodGobletItem extends com.dravinix.botania_reliquary.items.BloodGobletModelItem {

    /**
     * Only passes name and material on to BloodGobletModelItem.
     */
    public BloodGobletItem(String name, Material material) {
        super(name, material);
    }
}
