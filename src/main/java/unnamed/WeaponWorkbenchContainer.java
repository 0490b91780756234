package unnamed;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The workbench container; the workbench block always makes the tile this casts to.
 */
public class WeaponWorkbenchContainer extends FuelContainer {
    public WeaponWorkbenchContainer(EntityPlayer player, TileWeaponWorkbench tile) {
        // Throws ClassCastException if the given tile is not also an AltarTile.
        super(player, (AltarTile) tile);
    }
}
