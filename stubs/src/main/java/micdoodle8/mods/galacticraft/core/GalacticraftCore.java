// Stand-in for Galacticraft's main class: its proxy keeps each player's gear data.
package micdoodle8.mods.galacticraft.core;

import java.util.Map;
import java.util.WeakHashMap;
import micdoodle8.mods.galacticraft.core.wrappers.PlayerGearData;
import net.minecraft.entity.player.EntityPlayer;

public class GalacticraftCore {
    public static final Proxy proxy = new Proxy();

    public static class Proxy {
        private final Map<EntityPlayer, PlayerGearData> gear = new WeakHashMap<>();

        public synchronized PlayerGearData getGearData(EntityPlayer player) {
            return gear.computeIfAbsent(player, p -> new PlayerGearData());
        }
    }
}
