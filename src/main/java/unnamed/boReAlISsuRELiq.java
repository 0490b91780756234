package unnamed;

import java.util.Random;

import net.minecraft.util.math.BlockPos;

public class boReAlISsuRELiq extends RandomPosUtil {

    public static BlockPos bOreALIsSUrEliQ(Random random, int offset) {
        return randomSpread(random, offset);
    }
}
