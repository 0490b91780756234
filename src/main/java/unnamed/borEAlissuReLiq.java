package unnamed;

import net.minecraft.world.World;

/**
 * A boss that its skills act on.
 */
public abstract class borEAlissuReLiq extends BossBase {

    public borEAlissuReLiq(World world) {
        super(world);
    }

    public int BorEaLisSuRElIQ() {
        return getOuterRange();
    }
}
