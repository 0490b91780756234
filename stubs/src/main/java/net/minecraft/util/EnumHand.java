// Stand-in for Minecraft's hand choice (main or off hand).
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND, OFF_HAND
}
