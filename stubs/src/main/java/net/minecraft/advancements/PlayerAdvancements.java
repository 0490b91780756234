// Stand-in for Minecraft's per-player advancement progress: grants and revokes criteria.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(MinecraftServer server, EntityPlayerMP player) { }

    public AdvancementProgress func_192747_a(Advancement advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.func_192074_h()));
    }

    /**
     * Only records the criterion; unlike Minecraft, no rewards, announcements or saving follow.
     */
    public boolean func_192750_a(Advancement advancement, String criterion) { return func_192747_a(advancement).func_192109_a(criterion); }
}
