package unnamed;

import java.util.List;
import java.util.function.BiPredicate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

/**
 * Template for effects that target a filtered set of players; subclasses supply only the
 * per-player change.
 */
public abstract class PlayerEffectApplier {
    /**
     * Apply a change to all players for which a predicate holds.
     *
     * @return false if any change failed to apply
     */
    public boolean applyToPlayers(BossBase boss, BlockPos pos,
                                  List<EntityPlayer> players,
                                  BiPredicate<BossBase, EntityPlayer> playerPredicate) {
        boolean success = true;
        for (EntityPlayer player : players) {
            if (playerPredicate.test(boss, player)) {
                // Non-short-circuit AND: every matching player is still processed after a failure,
                // and one failure makes the whole result false.
                success &= applyToPlayer(boss, pos, player);
            }
        }
        // True when the list is empty or no player passes the predicate.
        return success;
    }

    /**
     * Apply a change to a single player.
     *
     * @param player Entity to apply the change to.
     * @return Whether the effect was successfully applied
     */
    protected abstract boolean applyToPlayer(BossBase boss, BlockPos pos, EntityPlayer player);
}
