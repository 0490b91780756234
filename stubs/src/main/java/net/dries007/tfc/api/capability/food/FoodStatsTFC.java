// Stand-in for TerraFirmaCraft's player food stats, which replace a player's hunger: the thirst (full at 100).
package net.dries007.tfc.api.capability.food;

import net.minecraft.util.FoodStats;

public class FoodStatsTFC extends FoodStats {
    public static final float MAX_PLAYER_THIRST = 100;
    private float thirst = MAX_PLAYER_THIRST;

    public float getThirst() {
        return thirst;
    }

    public void setThirst(float thirst) {
        this.thirst = Math.max(0, Math.min(MAX_PLAYER_THIRST, thirst));
    }
}
