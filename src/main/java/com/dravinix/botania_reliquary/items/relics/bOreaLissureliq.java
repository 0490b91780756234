package com.dravinix.botania_reliquary.items.relics;

import net.minecraft.util.FoodStats;

public class bOreaLissureliq extends AbundanceFruit {

    public bOreaLissureliq(String name) {
        super(name);
    }

    public enum BORealissUreLiq {
        NONE,
        FLASK,
        BREAD,
        WATERMELON,
        PEPPER,
        CALAMARI,
        CHEESE;

        public boolean boRealiSSuRELIQ(FoodStats stats) {
            return Fragment.valueOf(name()).needsFood(stats);
        }

        public void bOreALIsSUrEliQ(FoodStats stats) {
            Fragment.valueOf(name()).onEaten(stats);
        }
    }
}
