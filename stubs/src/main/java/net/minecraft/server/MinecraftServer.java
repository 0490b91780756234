// Stand-in for Minecraft's server: its worlds, its player list and its advancements.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    public WorldServer[] field_71305_c = new WorldServer[0];
    private final PlayerList playerList = new PlayerList(this);
    private final AdvancementManager advancements = new AdvancementManager(null);

    public PlayerList func_184103_al() { return playerList; }
    public AdvancementManager func_191949_aK() { return advancements; }
}
