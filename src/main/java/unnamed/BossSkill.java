package unnamed;

import java.util.function.Predicate;

import net.minecraft.util.math.BlockPos;

/**
 * In EntityBossBase the predicate is true while the boss is within the outer range of the centre.
 */
public abstract class BossSkill extends BossAttack {

    /**
     * Moves the boss back towards the arena centre when the skill calls for it; returns whether
     * the boss was moved. The base skill never moves it.
     */
    public boolean tryKeepInsideArena(BossBase boss, BlockPos arenaCenter, Predicate<BossBase> physicalArena) {
        return false;
    }
}
