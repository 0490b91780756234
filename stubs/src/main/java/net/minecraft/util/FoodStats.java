// Stand-in for Minecraft's player hunger: the food level (max 20).
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;

    /**
     * Saturation is ignored here, unlike Minecraft.
     */
    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.min(foodLevel + food, 20);
    }

    public int func_75116_a() {
        return foodLevel;
    }

    public boolean func_75121_c() {
        return foodLevel < 20;
    }
}
