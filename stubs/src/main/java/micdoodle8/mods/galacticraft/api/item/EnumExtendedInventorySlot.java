// Stand-in for Galacticraft's extra player inventory slots (the two oxygen tank slots).
package micdoodle8.mods.galacticraft.api.item;

public enum EnumExtendedInventorySlot {
    LEFT_TANK,
    RIGHT_TANK
}
