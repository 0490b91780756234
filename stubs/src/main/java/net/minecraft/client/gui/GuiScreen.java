// Stand-in for Minecraft's screen: size, font, modifier keys (settable by tests) and recorded hover text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public static boolean shiftDown, ctrlDown, altDown;
    public int field_146294_l, field_146295_m;
    protected FontRenderer field_146289_q;
    public final List<String> hoveringText = new ArrayList<>();

    /**
     * The modifier keys come from these static fields, not from the keyboard as in Minecraft.
     */
    public static boolean func_146272_n() {
        return shiftDown;
    }

    public static boolean func_146271_m() {
        return ctrlDown;
    }

    public static boolean func_175283_s() {
        return altDown;
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_146276_q_() {
    }

    public void func_146283_a(List<String> lines, int x, int y) {
        // Only records the lines; Minecraft draws a tooltip.
        hoveringText.clear();
        hoveringText.addAll(lines);
    }
}
