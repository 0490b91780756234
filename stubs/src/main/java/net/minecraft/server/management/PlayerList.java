// Stand-in for Minecraft's server player list: the server players found in the server's worlds.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<EntityPlayerMP> func_181057_v() {
        // A new list is built from the worlds on each call, while Minecraft returns its own live
        // list of all players.
        List<EntityPlayerMP> players = new ArrayList<>();
        for (WorldServer world : server.field_71305_c) {
            for (EntityPlayer player : world.field_73010_i) if (player instanceof EntityPlayerMP) players.add((EntityPlayerMP) player);
        }
        return players;
    }

    @Nullable
    public EntityPlayerMP func_177451_a(UUID id) {
        for (EntityPlayerMP player : func_181057_v()) if (player.func_110124_au().equals(id)) return player;
        return null;
    }
}
