// Stand-in for Minecraft's kinds of click in a container.
package net.minecraft.inventory;

public enum ClickType { PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL }
