package unnamed;

import net.minecraft.world.World;

public class BorealiSSureliq extends StoredItemEntity {

    public BorealiSSureliq(World world) {
        super(world);
    }
}
