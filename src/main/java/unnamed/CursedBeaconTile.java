/*
 * Beacon block entity type for CursedBeaconBlock, with no code of its own.
 */
package unnamed;

import net.minecraft.tileentity.TileEntityBeacon;

public class CursedBeaconTile extends TileEntityBeacon {

}
