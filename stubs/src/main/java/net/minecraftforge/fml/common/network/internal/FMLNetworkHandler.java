// Stand-in for FML's FMLNetworkHandler: opens a mod GUI through the mod's GUI handler, container on the server, screen on the client.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
    /** In a server world the server element becomes the player's open container (none: nothing opens); with a client present its screen is shown. */
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) return;
        if (!world.field_72995_K) {
            Object container = handler.getServerGuiElement(id, player, world, x, y, z);
            if (!(container instanceof Container)) return;
            // Only assigned in this stub; FML also closes the old container, sets a window id and
            // tells the client.
            player.field_71070_bA = (Container) container;
        }
        if (FMLCommonHandler.instance().getSide().isClient()) {
            Object gui = handler.getClientGuiElement(id, player, world, x, y, z);
            if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        }
    }
}
