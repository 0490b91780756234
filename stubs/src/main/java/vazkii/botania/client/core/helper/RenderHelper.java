// Stand-in for Botania's render helper; drawing does nothing.
package vazkii.botania.client.core.helper;

import net.minecraft.item.ItemStack;

public final class RenderHelper {
    public static void drawTexturedModalRect(int x, int y, float z, int u, int v, int w, int h) {}

    public static void renderProgressPie(int x, int y, float progress, ItemStack stack) {}
}
