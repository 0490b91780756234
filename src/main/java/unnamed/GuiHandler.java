/*
 * Pairs each GUI ID with a container built on the server and a screen built on the client, so both
 * switch statements must use the same IDs. ID 0 gives RelicContainer and BlackHoleGui, built from
 * the player alone. ID 1 gives the weapon workbench pair around an AltarTile. ID 2 gives the dice
 * opener pair around a RelicTileEntity.
 */
package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Maps GUI IDs to server containers and client screens. IDs 1 and 2 need the matching tile
 * entity at x,y,z.
 */
public class GuiHandler implements IGuiHandler {
    /**
     * The server half of each screen: the container the client's screen is built on.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The tile entity is looked up for every ID, including 0, which never uses it.
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        switch (ID) {
            case 0:
                return new RelicContainer(player);
            case 1:
                // A missing tile entity or one of the wrong type gives null, so no container opens
                // for that request.
                return tileEntity instanceof AltarTile ? new WeaponWorkbenchContainer(player, (AltarTile) tileEntity) : null;
            case 2:
                return tileEntity instanceof RelicTileEntity ? new DiceOpenerContainer(player, (RelicTileEntity) tileEntity) : null;
            default:
                return null;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        switch (ID) {
            case 0:
                // ID 0 needs no position; the screen depends on the player only.
                return new BlackHoleGui(player);
            case 1:
                // The client reads the tile entity only for IDs 1 and 2, unlike the server half,
                // which reads it up front.
                TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
                if (tileEntity instanceof AltarTile) {
                    return new WeaponWorkbenchGui(player, (AltarTile) tileEntity);
                }
                break;
            case 2:
                tileEntity = world.func_175625_s(new BlockPos(x, y, z));
                if (tileEntity instanceof RelicTileEntity) {
                    return new DiceOpenerGui(player, (RelicTileEntity) tileEntity);
                }
            default:
                break;
        }
        // This shared null is reached by IDs 1 and 2 when the tile entity is missing or
        // mismatched, and by any unknown ID.
        return null;
    }
}
