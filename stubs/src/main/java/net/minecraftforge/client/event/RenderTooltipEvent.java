// Stand-in for Forge's tooltip render events: the stack, the tooltip's position and size, and the font.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderTooltipEvent extends Event {
    private final ItemStack stack;
    private final int x, y, width;
    private final FontRenderer fontRenderer;

    public RenderTooltipEvent(ItemStack stack, int x, int y, int width, FontRenderer fontRenderer) {
        this.stack = stack;
        this.x = x;
        this.y = y;
        this.width = width;
        this.fontRenderer = fontRenderer;
    }

    public ItemStack getStack() {
        return stack;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public FontRenderer getFontRenderer() {
        return fontRenderer;
    }

    /**
     * Forge's PostText also reports the tooltip's height, which this stub leaves out.
     */
    public static class PostText extends RenderTooltipEvent {
        public PostText(ItemStack stack, int x, int y, int width, FontRenderer fontRenderer) {
            super(stack, x, y, width, fontRenderer);
        }
    }
}
