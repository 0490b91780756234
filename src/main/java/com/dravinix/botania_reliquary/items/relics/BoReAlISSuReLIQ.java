package com.dravinix.botania_reliquary.items.relics;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BoReAlISSuReLIQ extends UltimateTotem {

    public BoReAlISSuReLIQ(String name) {
        super(name);
    }

    public static class BORealissUreLiq extends UltimateTotem.CooldownTracker {

        public static boolean bOreALIsSUrEliQ() {
            return canUse();
        }

        @SideOnly(Side.CLIENT)
        public static void boRealiSSuRELIQ(String username, long time, long serverTime) {
            setLastUse(username, time, serverTime);
        }
    }
}
