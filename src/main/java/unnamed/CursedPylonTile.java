package unnamed;

import net.minecraft.tileentity.TileEntity;

/**
 * The cursed pylon's tile; it holds nothing and is only drawn.
 */
public class CursedPylonTile extends TileEntity {
}
