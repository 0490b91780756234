/*
 * Renders StoredItemEntity as a textured square pyramid that hovers and turns over time. The
 * factory returns an anonymous renderer. Its draw method rebuilds eighteen vertices every frame
 * between the opening and closing GlStateManager calls. It lights them with the entity's own
 * packed light value. Every entity gets the single TEXTURE location that func_110775_a returns.
 */
package unnamed;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class BubbleRenderFactory implements IRenderFactory<StoredItemEntity> {

	private static final ResourceLocation TEXTURE =
			new ResourceLocation("botania_reliquary", "textures/entities/item_bubble.png");

	@Override
	public Render<? super StoredItemEntity> createRenderFor(RenderManager manager) {
		return new Render<StoredItemEntity>(manager) {
			@Override
			public void func_76986_a(StoredItemEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
				// Adding partialTicks to the whole-tick age gives a fractional time, so the height
				// offset and the turn about the y axis move smoothly between ticks instead of
				// jumping once per tick.
				float ticks = entity.field_70173_aa + partialTicks;
				GlStateManager.func_179094_E();
				// The constant 0.15 lifts the shape above the entity position, and 0.1 scales the
				// time-based term added on top; dividing ticks by 40 slows how fast that term
				// changes.
				GlStateManager.func_179109_b((float) x, (float) y + ((MathHelper.func_76126_a(ticks / 40f) * 0.1f) + 0.15f), (float) z);
				GlStateManager.func_179114_b(ticks, 0f, 1f, 0f);
				func_180548_c(entity);

				RenderHelper.func_74519_b();

				int light = entity.func_70070_b();
				// The packed light holds one coordinate in the low 16 bits and the other above
				// them; for example 15728880 splits into lx 240 and ly 240, because 240 * 65536 +
				// 240 = 15728880.
				int lx = light % 65536;
				int ly = light / 65536;
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lx, ly);

				GlStateManager.func_179131_c(1f, 1f, 1f, 1f);

				Tessellator tessellator = Tessellator.func_178181_a();
				BufferBuilder buffer = tessellator.func_178180_c();

				// Each vertex below takes three position values, two texture coordinates and a
				// three-part normal before it ends, matching the format chosen here; consecutive
				// groups of three vertices form one face.
				buffer.func_181668_a(4, DefaultVertexFormats.field_181710_j);

				// 0.28284 equals halfWidth times the square root of two to five places, so the
				// apex stands as high above the base centre as each base corner lies from it.
				double halfWidth = 0.2d, height = 0.28284d;

				// The first two triangles make the square base at y = 0 with normals pointing
				// straight down, together spanning texture coordinates (0,0) to (1,1).
				buffer.func_181662_b(halfWidth, 0d, halfWidth).func_187315_a(0d, 0d).func_181663_c(0f, -1f, 0f).func_181675_d();
				buffer.func_181662_b(-halfWidth, 0d, halfWidth).func_187315_a(1d, 0d).func_181663_c(0f, -1f, 0f).func_181675_d();
				buffer.func_181662_b(-halfWidth, 0d, -halfWidth).func_187315_a(1d, 1d).func_181663_c(0f, -1f, 0f).func_181675_d();

				buffer.func_181662_b(halfWidth, 0d, halfWidth).func_187315_a(0d, 0d).func_181663_c(0f, -1f, 0f).func_181675_d();
				buffer.func_181662_b(-halfWidth, 0d, -halfWidth).func_187315_a(1d, 1d).func_181663_c(0f, -1f, 0f).func_181675_d();
				buffer.func_181662_b(halfWidth, 0d, -halfWidth).func_187315_a(0d, 1d).func_181663_c(0f, -1f, 0f).func_181675_d();

				// The other four triangles each join one base edge to the apex at (0, height, 0),
				// which always uses texture coordinate (0, 1); normals such as (0, 1, 1) are
				// unnormalised and tilt up and out toward that face's side.
				buffer.func_181662_b(0d, height, 0d).func_187315_a(0d, 1d).func_181663_c(0f, 1f, 1f).func_181675_d();
				buffer.func_181662_b(-halfWidth, 0d, halfWidth).func_187315_a(1d, 0d).func_181663_c(0f, 1f, 1f).func_181675_d();
				buffer.func_181662_b(halfWidth, 0d, halfWidth).func_187315_a(0d, 0d).func_181663_c(0f, 1f, 1f).func_181675_d();

				buffer.func_181662_b(0d, height, 0d).func_187315_a(0d, 1d).func_181663_c(-1f, 1f, 0f).func_181675_d();
				buffer.func_181662_b(-halfWidth, 0d, -halfWidth).func_187315_a(1d, 1d).func_181663_c(-1f, 1f, 0f).func_181675_d();
				buffer.func_181662_b(-halfWidth, 0d, halfWidth).func_187315_a(1d, 0d).func_181663_c(-1f, 1f, 0f).func_181675_d();

				buffer.func_181662_b(-halfWidth, 0d, -halfWidth).func_187315_a(1d, 1d).func_181663_c(0f, 1f, -1f).func_181675_d();
				buffer.func_181662_b(0d, height, 0d).func_187315_a(0d, 1d).func_181663_c(0f, 1f, -1f).func_181675_d();
				buffer.func_181662_b(halfWidth, 0d, -halfWidth).func_187315_a(1d, 0d).func_181663_c(0f, 1f, -1f).func_181675_d();

				buffer.func_181662_b(halfWidth, 0d, -halfWidth).func_187315_a(1d, 0d).func_181663_c(1f, 1f, 0f).func_181675_d();
				buffer.func_181662_b(0d, height, 0d).func_187315_a(0d, 1d).func_181663_c(1f, 1f, 0f).func_181675_d();
				buffer.func_181662_b(halfWidth, 0d, halfWidth).func_187315_a(0d, 0d).func_181663_c(1f, 1f, 0f).func_181675_d();

				tessellator.func_78381_a();

				GlStateManager.func_179084_k();
				GlStateManager.func_179101_C();
				GlStateManager.func_179121_F();
			}

			@Override
			protected ResourceLocation func_110775_a(@Nonnull StoredItemEntity entity) {
				return TEXTURE;
			}
		};
	}
}
