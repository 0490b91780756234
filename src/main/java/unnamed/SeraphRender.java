/*
 * Renders an EntityDivineSwordProjection through DivineSword.DivineSwordRenderer.renderSword. It
 * draws a central sword that turns about the vertical axis as field_70173_aa grows. From a value
 * of 15 on, it also draws the four SERAPH_PART_BLOCK stacks with metadata 0 to 3. Those four sit 3
 * units out along the positive and negative x and z axes, tilted 135 degrees and rising steadily.
 * func_76986_a hands straight to renderSeraph, and both texture getters return
 * TextureMap.field_110575_b, the same value bound before drawing.
 */
package unnamed;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import com.dravinix.botania_reliquary.entities.weapon.EntityDivineSwordProjection;
import com.dravinix.botania_reliquary.items.relics.DivineSword;

public class SeraphRender extends Render<EntityDivineSwordProjection> {
    public SeraphRender(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }

    public void renderSeraph(@Nonnull EntityDivineSwordProjection projection, double x, double y, double z, float entityYaw, float partialTicks) {
        // Nothing is drawn once the projection has no impacts left.
        if (projection.getImpacts() <= 0)
            return;
        // Index i of this array is drawn by loop pass i, so part i gets metadata i.
        ItemStack[] seraphStacks = new ItemStack[] {
                new ItemStack((Block) BotaniaReliquary.BlockHolder.SERAPH_PART_BLOCK),
                new ItemStack((Block) BotaniaReliquary.BlockHolder.SERAPH_PART_BLOCK, 1, 1),
                new ItemStack((Block) BotaniaReliquary.BlockHolder.SERAPH_PART_BLOCK, 1, 2),
                new ItemStack((Block) BotaniaReliquary.BlockHolder.SERAPH_PART_BLOCK, 1, 3)
        };
        GlStateManager.func_179094_E();
        this.func_110776_a(TextureMap.field_110575_b);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179091_B();
        GlStateManager.func_179092_a(516, 0.1F);
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);

        // The +0.5 offset here and each -0.5 offset after the rotations keep the turns centred on
        // the middle of a unit cube at x, y, z.
        GlStateManager.func_179137_b(x + 0.5D, y + 0.5D, z + 0.5D);
        GlStateManager.func_179094_E();
        // Float division gives 6 degrees per unit of field_70173_aa: 15 gives 90, 30 gives 180 and
        // 60 a full turn; the value keeps growing and the angle is not wrapped.
        float angle = ((float)projection.field_70173_aa / 30) * 180;
        GlStateManager.func_179114_b(180F, 1, 0, 0);
        GlStateManager.func_179114_b(angle, 0, 1, 0);
        GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
        // A null stack is passed for the central sword, unlike the part stacks below.
        DivineSword.DivineSwordRenderer.renderSword(null, partialTicks, (ItemStack) null);
        GlStateManager.func_179121_F();

        // Below 15 only the central sword is drawn.
        if (projection.field_70173_aa >= 15) {
            for (int i = 0; i < 4; i++) {
                GlStateManager.func_179094_E();
                // Pass 0 is offset x 3, pass 1 x -3, pass 2 z 3 and pass 3 z -3.
                float dX = i == 0 ? 3F : i == 1 ? -3F : 0F;
                float dZ = i == 2 ? 3F : i == 3 ? -3F : 0F;
                // Rises by 0.2 per unit past 15: 15 gives 0, 20 gives 1 and 30 gives 3, with no
                // upper bound.
                float dY = ((float)(projection.field_70173_aa - 15) / 15) * 3F;
                // The tilt axis is the horizontal offset turned a quarter turn: pass 0 tilts about
                // (0, 0, 1), pass 1 about (0, 0, -1), pass 2 about (-1, 0, 0) and pass 3 about (1,
                // 0, 0).
                int axisX = -(int)Math.signum(dZ);
                int axisZ = (int)Math.signum(dX);
                GlStateManager.func_179109_b(dX, 0, dZ);
                GlStateManager.func_179114_b(135F, axisX, 0, axisZ);
                // Each part turns a further 90 degrees about the vertical axis.
                GlStateManager.func_179114_b(90F * i, 0, 1, 0);
                // The rise is applied after the tilt and turn, so the part moves along its own
                // tilted axis rather than straight up.
                GlStateManager.func_179109_b(0, dY, 0);
                GlStateManager.func_179137_b(-0.5, -0.5, -0.5);
                DivineSword.DivineSwordRenderer.renderSword(null, partialTicks, seraphStacks[i]);
                GlStateManager.func_179121_F();
            }
        }

        GlStateManager.func_187407_a(GlStateManager.CullFace.BACK);
        GlStateManager.func_179101_C();
        GlStateManager.func_179084_k();
        // Pairs with the call made before binding the texture; the inner calls each pair within
        // their own block.
        GlStateManager.func_179121_F();
    }

    @Nonnull
    protected ResourceLocation getTexture(@Nonnull EntityDivineSwordProjection entity) {
        return TextureMap.field_110575_b;
    }

    @Nonnull
    @Override
    protected ResourceLocation func_110775_a(@Nonnull EntityDivineSwordProjection entity) {
        return getTexture(entity);
    }

    @Override
    public void func_76986_a(@Nonnull EntityDivineSwordProjection entity, double x, double y, double z, float entityYaw, float partialTicks) {
        renderSeraph(entity, x, y, z, entityYaw, partialTicks);
    }
}
