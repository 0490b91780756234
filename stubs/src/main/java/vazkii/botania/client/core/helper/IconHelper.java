// Stand-in for Botania's icon helper; drawing does nothing.
package vazkii.botania.client.core.helper;

import net.minecraft.client.renderer.Tessellator;

public final class IconHelper {
    public static void renderIconIn3D(Tessellator tess, float maxU, float minV, float minU, float maxV, int width, int height, float thickness) {}
}
