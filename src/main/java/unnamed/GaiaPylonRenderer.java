/*
 * Draws a pylon model, a ring and a crystal, with one texture, either for a placed tile or, when
 * the tile is null, for an inventory-style view. A placed tile whose dormancy is below 0.5 spins
 * both parts, bobs the crystal and draws it through the glow shader. A null tile is drawn still
 * but with the glow. func_192841_a is the renderer entry point and only forwards its arguments to
 * renderPylon.
 */
package unnamed;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

import vazkii.botania.client.core.handler.ClientTickHandler;
import vazkii.botania.client.core.handler.MultiblockRenderHandler;
import vazkii.botania.client.core.helper.ShaderHelper;
import vazkii.botania.client.model.ModelPylonGaia;

public class GaiaPylonRenderer extends TileEntitySpecialRenderer<GaiaPylonTile> {

    private static final ModelPylonGaia MODEL = new ModelPylonGaia();
    private static final ResourceLocation TEXTURE = new ResourceLocation("botania_reliquary:textures/block/pylon_cursed.png");

    public void renderPylon(@Nullable GaiaPylonTile tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
        // A null tile marks the inventory case, and every later read of tile is guarded by this
        // flag or by active.
        boolean inInv = false;
        if(tile == null)
            inInv = true;

        GlStateManager.func_179094_E();

        GlStateManager.func_179091_B();
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);
        alpha = 1F;
        // Colour alpha drops to 0.6 while MultiblockRenderHandler.rendering is set; otherwise the
        // alpha value is used.
        GlStateManager.func_179131_c(1F, 1F, 1F, MultiblockRenderHandler.rendering ? 0.6F : alpha);

        // Spin and glow apply only to a placed tile whose dormancy is below 0.5; inventory rendering
        // never spins.
        boolean active = !inInv && tile.dormancy < 0.5;
        // The phase offset keeps placed pylons out of step. For example, ticksInGame 100,
        // partialTicks 0.5 and offset 10 give 110.5, so the ring's rotation argument is 165.75 and
        // the crystal's is -110.5.
        double worldTicks = ClientTickHandler.ticksInGame + partialTicks + (inInv ? 0 : tile.getPhaseOffset());

        GlStateManager.func_179137_b(x, y + (inInv ? 1.35 : 1.5), z);
        GlStateManager.func_179152_a(1F, -1F, -1F);

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(.5F, 0F, -.5F);
        if(active)
            GlStateManager.func_179114_b((float) worldTicks * 1.5F, 0F, 1F, 0F);
        MODEL.renderRing();
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        // The crystal bob is sin(worldTicks/20)/17.5, so it moves at most about 0.057 either way
        // and repeats every 40π, about 126 ticks.
        GlStateManager.func_179137_b(.5, inInv ? 0 : Math.sin(worldTicks / 20D) / 17.5, -.5);
        if(active)
            GlStateManager.func_179114_b((float) -worldTicks, 0F, 1F, 0F);

        GlStateManager.func_179129_p();
        GlStateManager.func_179118_c();

        // Shader use and release share one condition, so each useShader call is matched by
        // releaseShader.
        if(inInv || active)
            ShaderHelper.useShader(ShaderHelper.pylonGlow);

        MODEL.renderCrystal();

        if(inInv || active)
            ShaderHelper.releaseShader();

        GlStateManager.func_179141_d();
        GlStateManager.func_179089_o();
        GlStateManager.func_179121_F();

        GlStateManager.func_179084_k();
        GlStateManager.func_179101_C();

        GlStateManager.func_179121_F();
    }

    @Override
    public void func_192841_a(@Nullable GaiaPylonTile tileEntity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
      renderPylon(tileEntity, x, y, z, partialTicks, destroyStage, alpha);
    }
}
