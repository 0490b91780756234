// Stand-in for Vampirism's vampire data of a player: a faction, a level and a blood level, kept per player.
package de.teamlapen.vampirism.player.vampire;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.entity.player.EntityPlayer;

public class VampirePlayer {
    private static final Map<EntityPlayer, VampirePlayer> PLAYERS = new WeakHashMap<>();
    private final BloodStats bloodStats = new BloodStats();
    private int level;
    private IPlayableFaction faction;

    public static synchronized VampirePlayer get(EntityPlayer player) {
        return PLAYERS.computeIfAbsent(player, p -> new VampirePlayer());
    }

    // The vampire level: a player set to another faction has none.
    public int getLevel() {
        return faction == null ? level : 0;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    // The player's level in the given faction: its level if it belongs to it, else 0.
    public int getLevel(IPlayableFaction playableFaction) {
        return playableFaction == faction ? level : 0;
    }

    public void setFaction(IPlayableFaction faction) {
        this.faction = faction;
    }

    public BloodStats getBloodStats() {
        return bloodStats;
    }

    // Blood of a vampire player, full at 20.
    public static class BloodStats {
        public static final int MAX_BLOOD = 20;
        private int bloodLevel = MAX_BLOOD;

        public boolean needsBlood() {
            return bloodLevel < MAX_BLOOD;
        }

        public int getBloodLevel() {
            return bloodLevel;
        }

        public void setBloodLevel(int bloodLevel) {
            this.bloodLevel = Math.max(0, Math.min(MAX_BLOOD, bloodLevel));
        }
    }
}
