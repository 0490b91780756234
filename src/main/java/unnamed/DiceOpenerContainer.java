package unnamed;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The dice opener container; the dice opener block always makes the tile this casts to.
 */
public class DiceOpenerContainer extends FragmentContainer {
    public DiceOpenerContainer(EntityPlayer player, DiceOpenerTile tile) {
        // The cast to RelicTileEntity gives FragmentContainer the type it takes.
        super(player, (RelicTileEntity) tile);
    }
}
