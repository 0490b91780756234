// Stand-in for Minecraft's block render type.
package net.minecraft.util;

public enum EnumBlockRenderType {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
