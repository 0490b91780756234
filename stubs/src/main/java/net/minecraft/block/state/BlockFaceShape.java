// Stand-in for Minecraft's shape of a block face (for attaching things to it).
package net.minecraft.block.state;

public enum BlockFaceShape {
    /**
     * Only two of Minecraft's face shapes exist here.
     */
    SOLID, UNDEFINED
}
