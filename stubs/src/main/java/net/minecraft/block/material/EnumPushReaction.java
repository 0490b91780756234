// Stand-in for Minecraft's reaction of a block to pistons.
package net.minecraft.block.material;

public enum EnumPushReaction {
    NORMAL, DESTROY, BLOCK
}
