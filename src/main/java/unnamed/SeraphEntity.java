package unnamed;

import net.minecraft.world.World;

/**
 * The seraph as registered and spawned.
 */
public class SeraphEntity extends EntitySeraph {

    public SeraphEntity(World world) {
        // Adds nothing to EntitySeraph; it only gives the registered class its name.
        super(world);
    }
}
