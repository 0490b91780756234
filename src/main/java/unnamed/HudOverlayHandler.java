/*
 * After the whole HUD is drawn each frame, this handler lets the tile entity under the crosshair
 * draw its own overlay and then draws Botania's items-remaining display. The work is timed under
 * profiler sections. Registration is automatic and client-only through the subscriber annotation.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import vazkii.botania.api.lexicon.ILexicon;
import vazkii.botania.client.core.handler.ItemsRemainingRenderHandler;
import vazkii.botania.common.core.helper.PlayerHelper;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "botania_reliquary")
public class HudOverlayHandler {
    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        Minecraft mc = Minecraft.func_71410_x();
        Profiler profiler = mc.field_71424_I;
        // The post event fires once per HUD element, and filtering on the ALL element runs this
        // work once per frame.
        if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            profiler.func_76320_a("botania-hud");
            RayTraceResult hit = mc.field_71476_x;
            if (hit != null) {
                // Only block hits can have a tile entity. Entity hits and misses give null, which
                // fails the instanceof check below.
                TileEntity tile = hit.field_72313_a == RayTraceResult.Type.BLOCK ?
                        mc.field_71441_e.func_175625_s(hit.func_178782_a()) : null;
                // Holding a lexicon item suppresses the tile's own overlay.
                if (!PlayerHelper.hasHeldItemClass(mc.field_71439_g, ILexicon.class) && tile instanceof HudRenderable) {
                    ((HudRenderable) tile).renderHud(mc, event.getResolution());
                }
            }
            // This closes the "botania-hud" section and opens "itemsRemaining", which the
            // following end call closes. The start and end calls must stay paired.
            profiler.func_76318_c("itemsRemaining");
            ItemsRemainingRenderHandler.render(event.getResolution(), event.getPartialTicks());
            profiler.func_76319_b();
            // Resets the draw colour to opaque white so tints set during these renders do not leak
            // into later drawing.
            GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
        }
    }
}
