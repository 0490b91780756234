package unnamed;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BOReALisSUReLiQ extends EntitySeraph {

    public static final Iterable<BlockPos> borealIsSUREliq = CRYSTAL_POSITIONS;

    public BOReALisSUReLiQ(World world) {
        super(world);
    }
}
