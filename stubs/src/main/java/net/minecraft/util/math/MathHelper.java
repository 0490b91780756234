// Stand-in for Minecraft's math helpers: clamping, sine and HSV to RGB.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76125_a(int v, int min, int max) {
        return v < min ? min : v > max ? max : v;
    }

    public static double func_151237_a(double v, double min, double max) {
        return v < min ? min : v > max ? max : v;
    }

    public static float func_76126_a(float a) {
        return (float) Math.sin(a);
    }

    /** Hue, saturation and value in 0..1 to a packed 0xRRGGBB colour. */
    public static int func_181758_c(float h, float s, float v) {
        float hh = (h - (float) Math.floor(h)) * 6;
        int sector = (int) hh % 6;
        float f = hh - (int) hh;
        float p = v * (1 - s);
        float q = v * (1 - f * s);
        float t = v * (1 - (1 - f) * s);
        float[][] rgb = {{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}};
        float[] c = rgb[sector];
        return (int) (c[0] * 255) << 16 | (int) (c[1] * 255) << 8 | (int) (c[2] * 255);
    }
}
