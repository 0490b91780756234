/*
 * Client-side tooltip listener that, once the text is drawn, draws a mana bar for
 * TerraPickBoreyBase items. The bar is as wide as the tooltip, 3 pixels tall, and starts 4 pixels
 * above the tooltip's top edge.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.TerraPickBoreyBase;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value=Side.CLIENT, modid="botania_reliquary")
public class RelicTooltipHandler {


    @SubscribeEvent
    public static void onPostText(RenderTooltipEvent.PostText event) {
        // Empty stacks stop here, before the item type is checked or any geometry is read.
        if (event.getStack().func_190926_b()) {
            return;
        }
        ItemStack stack = event.getStack();
        int width = event.getWidth();
        int height = 3;
        int x = event.getX();
        // Subtracting 4 from the tooltip's y puts the bar just above the text box rather than over
        // it.
        int y = event.getY() - 4;
        FontRenderer fontRenderer = event.getFontRenderer();

        if (stack.func_77973_b() instanceof TerraPickBoreyBase) {
            ManaBarRenderer.renderManaBar(stack, x, y, width, height, fontRenderer);
        }
    }
}
