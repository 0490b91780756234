// Stand-in for Minecraft's GL helper: the lightmap unit and the last lightmap coordinates set.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 33985;
    public static float lastBrightnessX, lastBrightnessY;

    public static void func_77475_a(int target, float x, float y) {
        // Kept for any target; Minecraft keeps them only for the lightmap unit.
        lastBrightnessX = x;
        lastBrightnessY = y;
    }
}
