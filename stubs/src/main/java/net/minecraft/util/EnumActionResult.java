// Stand-in for Minecraft's result of an interaction.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
