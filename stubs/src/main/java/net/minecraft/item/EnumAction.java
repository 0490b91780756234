// Stand-in for Minecraft's kind of item use (eat, drink, draw a bow...).
package net.minecraft.item;

/**
 * This lacks Minecraft's BLOCK action.
 */
public enum EnumAction {
    NONE, EAT, DRINK, BOW
}
