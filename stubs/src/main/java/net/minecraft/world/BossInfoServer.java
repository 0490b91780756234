// Stand-in for Minecraft's server boss bar: a boss bar with the set of players who see it.
package net.minecraft.world;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class BossInfoServer extends BossInfo {
    private final Set<EntityPlayerMP> players = new LinkedHashSet<>();

    public BossInfoServer(ITextComponent name, Color color, Overlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    /**
     * Only stores the player; Minecraft also sends them the bar.
     */
    public void func_186760_a(EntityPlayerMP player) { players.add(player); }
    public void func_186761_b(EntityPlayerMP player) { players.remove(player); }
    public Collection<EntityPlayerMP> func_186757_c() { return Collections.unmodifiableSet(players); }
}
