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
        for (Entity e : new ArrayList<>(field_72996_f)) {
            Set<EntityPlayerMP> seen = tracking.computeIfAbsent(e, k -> new HashSet<>());
            for (EntityPlayer p : field_73010_i) {
                if (!(p instanceof EntityPlayerMP) || p == e) continue;
                double dx = p.field_70165_t - e.field_70165_t, dy = p.field_70163_u - e.field_70163_u, dz = p.field_70161_v - e.field_70161_v;
                boolean near = dx * dx + dy * dy + dz * dz <= TRACK_RANGE_SQ;
                if (near && seen.add((EntityPlayerMP) p)) e.func_184178_b((EntityPlayerMP) p);
                else if (!near && seen.remove(p)) e.func_184203_c((EntityPlayerMP) p);
            }
        }
    }

    @Override
    protected void onEntityRemoved(Entity entity) {
        super.onEntityRemoved(entity);
        Set<EntityPlayerMP> seen = tracking.remove(entity);
        if (seen != null) for (EntityPlayerMP p : seen) entity.func_184203_c(p);
        if (entity instanceof EntityPlayerMP) {
            for (Map.Entry<Entity, Set<EntityPlayerMP>> e : tracking.entrySet()) {
                if (e.getValue().remove(entity)) e.getKey().func_184203_c((EntityPlayerMP) entity);
            }
        }
    }
}
