// Stand-in for Botania's tile sync helper: marks the tile changed (client and server share one world here).
package vazkii.botania.api.internal;

import net.minecraft.tileentity.TileEntity;

public final class VanillaPacketDispatcher {
    public static void dispatchTEToNearbyPlayers(TileEntity tile) {
        // Only marks the tile dirty; Botania sends its update packet to nearby players.
        tile.func_70296_d();
    }
}
