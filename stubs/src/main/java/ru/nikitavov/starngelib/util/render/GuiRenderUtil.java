// Stand-in for StarNgeLib's GUI drawing helper: drawing does nothing here.
package ru.nikitavov.starngelib.util.render;

public class GuiRenderUtil {
    public static void drawTexturedModalRect(int x, int y, int u, int v, float width, float height, float zLevel) {
    }
}
