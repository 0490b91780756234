/*
 * Draws the altar tile's item floating above the block, centred and scaled to 0.4. While progress
 * is zero the item holds still at 0.05 above its base height; otherwise it spins and bobs with the
 * game tick count.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

import vazkii.botania.client.core.handler.ClientTickHandler;

public class ReliquaryRenderer extends TileEntitySpecialRenderer<AltarTile> {

    public void render(AltarTile entity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        ItemStack stack = entity.getStack();

        // A null or empty stack draws nothing.
        if ((stack != null) && (!stack.func_190926_b())) {
            // A zero progress keeps the item still; otherwise it turns one degree per game tick.
            float rotation = entity.getProgress() == 0 ? 0.0F : ClientTickHandler.ticksInGame % 360;
            // The bob is a triangle wave with a period of 100 ticks, from 0 to 0.1; at tick 25 it
            // is |25 - 50| / 500 = 0.05, and at tick 50 it is 0.
            float bob = entity.getProgress() == 0 ? 0.05F : Math.abs(ClientTickHandler.ticksInGame % 100 - 50) / 500.0F;

            GlStateManager.func_179094_E();
            // The item is placed 1.1 above the block's base plus the bob, and is then scaled and
            // turned about the vertical axis.
            GlStateManager.func_179137_b(x + 0.5D, y + 1.1D + bob, z + 0.5D);
            GlStateManager.func_179139_a(0.4D, 0.4D, 0.4D);
            GlStateManager.func_179114_b(rotation, 0.0F, 1.0F, 0.0F);

            Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.FIXED);
            GlStateManager.func_179121_F();
        }
    }

    /**
     * The renderer's own entry point, typed with the tile, forwards to render.
     */
    @Override
    public void func_192841_a(AltarTile te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        render(te, x, y, z, partialTicks, destroyStage, alpha);
    }
}
