// Stand-in for Minecraft's tooltip flag: whether advanced tooltips (F3+H) are on.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();
}
