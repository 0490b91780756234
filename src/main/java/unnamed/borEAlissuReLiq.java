package unnamed;

import net.minecraft.world.World;

public abstract class borEAlissuReLiq extends BossBase {

    public borEAlissuReLiq(World world) {
        super(world);
    }

    public int BorEaLisSuRElIQ() {
        return getOuterRange();
    }
}
