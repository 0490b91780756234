// Stand-in for Minecraft's chat text component.
package net.minecraft.util.text;

public interface ITextComponent {
    ITextComponent func_150255_a(Style style);

    Style func_150256_b();

    /** The text without formatting codes. */
    String func_150260_c();

    /** The text prefixed by its colour code. */
    default String func_150254_d() {
        TextFormatting c = func_150256_b().func_150215_a();
        return (c == null ? "" : c.toString()) + func_150260_c();
    }
}
