package com.dravinix.botania_reliquary.items.relics;

import java.util.List;

public class TerraPickBoreyBase extends TerraPickBorey {

    public TerraPickBoreyBase(String name) {
        super(name);
    }

    /**
     * The level tables of TerraPickBorey.Config as the config file reads and writes them.
     */
    public static class Settings extends TerraPickBorey.Config {
        /**
         * Copied once when the class initialises. A later change to defaultRadius does not reach
         * maxRadius.
         */
        public static int maxRadius = defaultRadius;
        // Follows miningAreas each time setLevels stores new levels.
        public static List<Integer> radiusOnLevel = miningAreas;

        public static int[] defaultManaAmounts() {
            return getManaLevels();
        }

        public static double[] defaultEfficiencies() {
            return getEfficiencies();
        }

        public static int[] defaultRadii() {
            return getMiningAreas();
        }

        /**
         * Stores the three lists as the new levels when they fit together, like setLevels.
         */
        public static boolean applyLevels(int[] manaAmounts, double[] efficiencies, int[] radii) {
            return setLevels(manaAmounts, efficiencies, radii);
        }
    }
}
