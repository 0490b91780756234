// Stand-in for LWJGL's ARB shader calls: no shaders, so uniforms are not found (-1) and setting them does nothing.
package org.lwjgl.opengl;

public class ARBShaderObjects {
    public static int glGetUniformLocationARB(int program, CharSequence name) {
        return -1;
    }

    public static void glUniform1fARB(int location, float value) {
    }
}
