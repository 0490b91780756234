// Stand-in for Botania's shader helper: shader ids are 0 (none) and using them does nothing.
package vazkii.botania.client.core.helper;

public final class ShaderHelper {
    public static int pylonGlow = 0;
    public static int dopplegangerBar = 0;

    public static void useShader(int shader) {}

    public static void releaseShader() {}
}
