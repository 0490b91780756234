// Stand-in for ExtraBotany's API: blocks its Gaia bosses must leave alone.
package com.meteor.extrabotany.api;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.Block;

public class ExtraBotanyAPI {
    public static final Set<Block> gaiaBreakBlacklist = new HashSet<>();

    public static void blacklistBlockFromGaiaGuardian(Block block) {
        gaiaBreakBlacklist.add(block);
    }
}
