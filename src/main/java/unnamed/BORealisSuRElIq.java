package unnamed;

import java.util.function.Predicate;

import net.minecraft.util.math.BlockPos;

/**
 * A boss skill, run by the boss every server tick of the fight.
 */
public abstract class BORealisSuRElIq extends BossAttack {

    /**
     * Moves the boss back towards the arena centre when the skill calls for it; returns whether
     * the boss was moved. The base skill never moves it.
     */
    public boolean tryKeepInsideArena(borEAlissuReLiq boss, BlockPos arenaCenter, Predicate<borEAlissuReLiq> physicalArena) {
        return false;
    }
}
