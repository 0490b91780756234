/*
 * Abstract check that subclasses implement, taking a boss, a block position and a boss predicate
 * and returning a boolean.
 */
package unnamed;

import java.util.function.Predicate;

import net.minecraft.util.math.BlockPos;

public abstract class StackFinder {

    public abstract boolean findMatching(BossBase boss, BlockPos pos, Predicate<BossBase> predicate);
}
