/*
 * Draws a relic tile's stack floating, spinning and bobbing above the block, as a dropped item is
 * drawn. Stacks without a skin are drawn at scale 1.5 and lifted half a block more; skinned ones
 * use the skin's renderScale and no extra lift.
 */
package unnamed;

import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

import vazkii.botania.client.core.handler.ClientTickHandler;

public class BoreyAltarRenderer extends TileEntitySpecialRenderer<RelicTile>
{

    @Override
    public void func_192841_a(RelicTile te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
        ItemStack stack = te.getRelicStack();
        // An empty tile draws nothing and touches no GL state.
        if(stack == null || stack.func_190926_b())
            return;

        // Spins one degree per game tick; bob moves between 0 and 0.1 blocks over a 100-tick cycle,
        // e.g. tick 25 gives 25/500 = 0.05.
        float rotation = ClientTickHandler.ticksInGame % 360;
        float bob = Math.abs((float)(ClientTickHandler.ticksInGame % 100) - 50) / 500;

        EnumSkin skin = SkinRegistry.getStackSkin(stack);
        float scale = (skin == null) ? 1.5F : skin.renderScale;


        // Push and pop wrap every transform, so the move, scale and turn do not leak into later
        // rendering.
        GlStateManager.func_179094_E();

        // Centred on the block: 0.375 up plus the bob, plus 0.5 more for an unskinned stack.
        GlStateManager.func_179137_b(x + 0.5D, y + 0.375D + bob + (skin == null ? 0.5D : 0), z + 0.5D);
        GlStateManager.func_179152_a(scale, scale, scale);

        GlStateManager.func_179114_b(rotation, 0.0F, 1.0F, 0.0F);

        Minecraft.func_71410_x().func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.GROUND);

        GlStateManager.func_179121_F();

    }
}
