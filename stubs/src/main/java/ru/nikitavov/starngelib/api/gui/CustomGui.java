// Stand-in for StarNgeLib's container GUI with a background texture; drawing does nothing.
package ru.nikitavov.starngelib.api.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

public class CustomGui<C extends Container> extends GuiContainer {
    protected final ResourceLocation texture;

    public CustomGui(ResourceLocation texture, C container) {
        super(container);
        this.texture = texture;
    }

    /** Draws the tooltips of what the mouse is over. */
    protected void drawTip(int mouseX, int mouseY) {
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }
}
