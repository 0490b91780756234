// Stand-in for Minecraft's math helpers: clamping, sine and HSV to RGB.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76125_a(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static double func_151237_a(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float func_76126_a(float angle) {
        // This is an exact sine. Minecraft reads a lookup table, so its results differ slightly.
        return (float) Math.sin(angle);
    }

    /** Hue, saturation and value in 0..1 to a packed 0xRRGGBB colour. */
    public static int func_181758_c(float h, float s, float v) {
        float scaledHue = (h - (float) Math.floor(h)) * 6;
        int sector = (int) scaledHue % 6;
        float fraction = scaledHue - (int) scaledHue;
        float p = v * (1 - s);
        float q = v * (1 - fraction * s);
        float t = v * (1 - (1 - fraction) * s);
        float[][] rgb = {{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}};
        float[] color = rgb[sector];
        return (int) (color[0] * 255) << 16 | (int) (color[1] * 255) << 8 | (int) (color[2] * 255);
    }
}
