// Stand-in for Minecraft's font renderer: 6 px per character (format codes excluded); records drawn text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();
    private boolean unicode;

    public int func_78256_a(String text) {
        // Every character counts as 6 px here; Minecraft uses each glyph's own width.
        return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return func_175065_a(text, x, y, color, true);
    }

    public int func_175065_a(String text, float x, float y, int color, boolean shadow) {
        drawn.add(text);
        return (int) x + func_78256_a(text) + (shadow ? 1 : 0);
    }

    public boolean func_82883_a() {
        return unicode;
    }

    public void func_78264_a(boolean unicode) {
        this.unicode = unicode;
    }
}
