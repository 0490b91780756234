package unnamed;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

/**
 * The dice opener as its renderer reads it.
 */
public class RelicTileEntity extends BorealisTile {
    public RelicTileEntity() {
        super();
    }

    /**
     * world and state are ignored; this acts like the no-argument constructor.
     */
    public RelicTileEntity(World world, IBlockState state) {
        this();
    }
}
