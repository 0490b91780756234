package unnamed;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class bOREALiSSUreLIQ extends ManaBarRenderer {

    public static void boRealiSSuRELIQ(ItemStack stack, int x, int y, int width, int height, FontRenderer fontRenderer) {
        renderManaBar(stack, x, y, width, height, fontRenderer);
    }
}
