// Stand-in for Minecraft's particle types (particles are not drawn).
package net.minecraft.util;

/**
 * Has no constants, unlike Minecraft's.
 */
public enum EnumParticleTypes {

}
