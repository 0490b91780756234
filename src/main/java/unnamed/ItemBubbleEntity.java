package unnamed;

import net.minecraft.world.World;

/**
 * The item bubble as registered and spawned.
 */
public class ItemBubbleEntity extends BorealiSSureliq {

    public ItemBubbleEntity(World world) {
        super(world);
    }
}
