package unnamed;

import java.util.function.Predicate;

import net.minecraft.util.math.BlockPos;

public abstract class BORealisSuRElIq extends BossAttack {

    /**
     * Moves the boss back towards the arena centre when the skill calls for it; returns whether
     * the boss was moved. The base skill never moves it.
     */
    public boolean tryKeepInsideArena(borEAlissuReLiq boss, BlockPos arenaCenter, Predicate<borEAlissuReLiq> physicalArena) {
        return false;
    }
}
