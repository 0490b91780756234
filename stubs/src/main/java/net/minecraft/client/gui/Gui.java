// Stand-in for Minecraft's GUI drawing base: filled rectangles are recorded, the other draw calls do nothing.
package net.minecraft.client.gui;

public class Gui {
    /** Each filled rectangle drawn: left, top, right, bottom, colour. */
    public static final java.util.List<int[]> rects = new java.util.ArrayList<>();
    protected float field_73735_i;

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        rects.add(new int[] {left, top, right, bottom, color});
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float texWidth, float texHeight) {
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }
}
