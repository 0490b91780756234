package unnamed;

import net.minecraft.world.World;

/**
 * The item bubble as registered and spawned.
 */
public class ItemBubbleEntity extends StoredItemEntity {

    /**
     * Entities are constructed from the world alone when spawned or loaded, so this constructor
     * must stay.
     */
    public ItemBubbleEntity(World world) {
        super(world);
    }
}
