// Stand-in for Minecraft's chat text component.
package net.minecraft.util.text;

public interface ITextComponent {
    ITextComponent func_150255_a(Style style);

    Style func_150256_b();

    /** The text without formatting codes. */
    String func_150260_c();
}
