// Stand-in for Minecraft's block render layer.
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID, CUTOUT, TRANSLUCENT
}
