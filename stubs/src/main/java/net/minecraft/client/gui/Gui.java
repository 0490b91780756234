// Stand-in for Minecraft's GUI drawing base: the draw calls do nothing.
package net.minecraft.client.gui;

public class Gui {
    protected float field_73735_i;

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float texWidth, float texHeight) {
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }
}
