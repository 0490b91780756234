/*
 * Draws a rank progress bar for a pick item. The bar is black-framed, fills with a rainbow strip
 * in proportion to the item's mana and ends in grey. The current rank name is printed at its left
 * and the next rank name at its right.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;

import java.awt.Color;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

import vazkii.botania.client.core.handler.ClientTickHandler;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;

public class ManaBarRenderer {
    public static void renderManaBar(ItemStack stack, int x, int y, int width, int height, FontRenderer mcFontRenderer) {
        // Demo items get no bar at all.
        if (TerraPickBorey.TerraPickData.isDemo(stack))
            return;
        int level = TerraPickBorey.TerraPickData.getLevel(stack);
        int mana = ItemTerraPick.getMana_(stack);
        int maxMana = TerraPickBorey.TerraPickData.getMaxMana(stack);
        // The item counts as max level once its level reaches the last index of the configured
        // mana levels.
        boolean maxLevel = level >= TerraPickBorey.Config.manaLevels.size()-1;

        // Filled pixels scale with mana over maxMana and are capped one short of full width
        // below max level, so a bar at width 50 with mana equal to maxMana shows 49 until
        // max level.
        int manaToShow = Math.min(width - (maxLevel ? 0 : 1), (int) (width * ((float) mana / (float) maxMana)));
        // Advances the hue by 1/width per pixel, so one full colour cycle spans the whole bar. A
        // width of 0 yields a step of 0 and avoids dividing by zero.
        float stepSize = width == 0 ? 0f : 1f / width;
        // Shifts the starting hue by 0.01 per tick, so the rainbow scrolls and repeats every 100
        // ticks.
        float hueStart = (ClientTickHandler.ticksInGame + ClientTickHandler.partialTicks) * 0.01f;

        // Turns depth testing off for the drawing below; it is turned back on at the end.
        GlStateManager.func_179097_i();

        // Draws a black frame one pixel larger on every side. The bar grows upward from y by its
        // height.
        Gui.func_73734_a(x - 1, y - height - 1, x + width + 1, y, 0xFF000000);

        for (int currentManaWidth = 0; currentManaWidth < manaToShow; currentManaWidth++)
            Gui.func_73734_a(x + currentManaWidth, y - height, x + currentManaWidth + 1, y, Color.HSBtoRGB(hueStart + stepSize * currentManaWidth, 1F, 1F));

        // Fills the part of the bar between the last coloured pixel and the full width with grey.
        Gui.func_73734_a(x + manaToShow, y - height, x + width, y, 0xFF555555);

        String levelDesc = TerraPickBorey.TerraPickData.getRankName(level);

        // start saving opengl state
        GL11.glPushAttrib(GL11.GL_LIGHTING_BIT);
        GlStateManager.func_179140_f();

        // The text sits 12 pixels above y and is drawn with a shadow.
        mcFontRenderer.func_175063_a(levelDesc, x, y-12, 0xFFFFFF);
        if (!maxLevel) {
            String levelUpDesc =  TerraPickBorey.TerraPickData.getRankName(level+1);
            int levelUpWidth = mcFontRenderer.func_78256_a(levelUpDesc);
            // Right-aligns the next rank name by subtracting its rendered width from the bar's
            // right edge.
            mcFontRenderer.func_175063_a(levelUpDesc, x + width - levelUpWidth, y-12, 0xFFFFFF);
        }
        // restore opengl state
        GlStateManager.func_179145_e();
        GlStateManager.func_179126_j();
        GL11.glPopAttrib();
    }

}
