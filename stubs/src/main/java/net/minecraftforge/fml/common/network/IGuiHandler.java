// Stand-in for FML's IGuiHandler: makes the server container and the client screen for a GUI id.
package net.minecraftforge.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler {
    /**
     * A default in this stub; FML's interface requires it.
     */
    default Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z);
}
