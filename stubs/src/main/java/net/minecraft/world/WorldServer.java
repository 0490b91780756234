// Stand-in for Minecraft's server world: a world of a server that tells entities which players are near (tracking).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
    /**
     * One fixed range, measured as a 3D distance, applies to every entity; Minecraft's
     * EntityTracker sets a range per entity type and checks only horizontal distance.
     */
    private static final double TRACK_RANGE_SQ = 64 * 64;
    private final MinecraftServer server;
    private final Map<Entity, Set<EntityPlayerMP>> tracking = new HashMap<>();

    public WorldServer(MinecraftServer server) {
        super(false);
        this.server = server;
        server.field_71305_c = Arrays.copyOf(server.field_71305_c, server.field_71305_c.length + 1);
        server.field_71305_c[server.field_71305_c.length - 1] = this;
    }

    @Override
    public MinecraftServer func_73046_m() { return server; }

    public AdvancementManager func_191952_z() { return server.func_191949_aK(); }

    @Override
    public void func_72835_b() {
        super.func_72835_b();
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            Set<EntityPlayerMP> seen = tracking.computeIfAbsent(entity, k -> new HashSet<>());
            for (EntityPlayer player : field_73010_i) {
                if (!(player instanceof EntityPlayerMP) || player == entity) continue;
                double dx = player.field_70165_t - entity.field_70165_t, dy = player.field_70163_u - entity.field_70163_u, dz = player.field_70161_v - entity.field_70161_v;
                boolean near = dx * dx + dy * dy + dz * dz <= TRACK_RANGE_SQ;
                if (near && seen.add((EntityPlayerMP) player)) entity.func_184178_b((EntityPlayerMP) player);
                else if (!near && seen.remove(player)) entity.func_184203_c((EntityPlayerMP) player);
            }
        }
    }

    @Override
    protected void onEntityRemoved(Entity entity) {
        super.onEntityRemoved(entity);
        Set<EntityPlayerMP> seen = tracking.remove(entity);
        if (seen != null) for (EntityPlayerMP player : seen) entity.func_184203_c(player);
        if (entity instanceof EntityPlayerMP) {
            for (Map.Entry<Entity, Set<EntityPlayerMP>> entry : tracking.entrySet()) {
                if (entry.getValue().remove(entity)) entry.getKey().func_184203_c((EntityPlayerMP) entity);
            }
        }
    }
}
