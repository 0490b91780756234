// Stand-in for Minecraft's client translator: the same lang files and formatting as the server-side translation.
package net.minecraft.client.resources;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        return net.minecraft.util.text.translation.I18n.func_74837_a(key, args);
    }

    public static boolean func_188566_a(String key) {
        return net.minecraft.util.text.translation.I18n.func_94522_b(key);
    }
}
