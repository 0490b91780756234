// Stand-in for LWJGL's OpenGL 1.1 calls: constants and no-op methods.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_LIGHTING_BIT = 0x40;

    public static void glColor3ub(byte r, byte g, byte b) {
    }

    public static void glColor4f(float r, float g, float b, float a) {
    }

    public static void glPushAttrib(int mask) {
    }

    public static void glPopAttrib() {
    }
}
