// Stand-in for Botania's Solegnolia flower, which stops magnets near it; this world has none.
package vazkii.botania.common.block.subtile.functional;

import net.minecraft.entity.Entity;

public class SubTileSolegnolia {
    // No Solegnolia flower exists in this stand-in world, so nothing is ever protected by one.
    public static boolean hasSolegnoliaAround(Entity entity) {
        return false;
    }
}
