package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;

public class RelicTileRenderer extends TileEntitySpecialRenderer<RelicTileEntity> {

	/**
	 * Lazily built by getStacks and shared by every renderer instance.
	 */
	static ItemStack[] stacks;

	public void render(RelicTileEntity tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// Nothing is drawn for a null tile or one without a world.
		if (tile == null || tile.func_145831_w() == null) {
			return;
		}
		// This local shadows the static field. Going through getStacks makes sure the array
		// exists.
		ItemStack[] stacks = getStacks();
		if (stacks != null) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(x + 0.35, y + 0.1, z + 0.5);
			// Draws stacks[0] to stacks[3] in order, so the array must hold at least four entries.
			Minecraft.func_71410_x().func_175599_af().func_181564_a(stacks[0], ItemCameraTransforms.TransformType.GROUND);
			GlStateManager.func_179109_b(0.15f, 0.15f, 0.15f);
			Minecraft.func_71410_x().func_175599_af().func_181564_a(stacks[1], ItemCameraTransforms.TransformType.GROUND);
			GlStateManager.func_179109_b(0.15f, 0.15f, -0.15f);
			Minecraft.func_71410_x().func_175599_af().func_181564_a(stacks[2], ItemCameraTransforms.TransformType.GROUND);
			GlStateManager.func_179109_b(-0.15f, 0.15f, -0.15f);
			Minecraft.func_71410_x().func_175599_af().func_181564_a(stacks[3], ItemCameraTransforms.TransformType.GROUND);
			GlStateManager.func_179121_F();
		}
	}

	/**
	 * The first call builds the four SERAPH_PART_BLOCK stacks with metadata 0 to 3 in index order.
	 * Later calls return that same array.
	 */
	public static ItemStack[] getStacks() {
		if (stacks == null) {
			stacks = new ItemStack[] {
					new ItemStack(RelicItems.Blocks.SERAPH_PART_BLOCK, 1, 0), new ItemStack(RelicItems.Blocks.SERAPH_PART_BLOCK, 1, 1),
					new ItemStack(RelicItems.Blocks.SERAPH_PART_BLOCK, 1, 2), new ItemStack(RelicItems.Blocks.SERAPH_PART_BLOCK, 1, 3)
			};
		}
		return stacks;
	}

	/**
	 * The renderer's own entry point, typed with the tile, forwards to render.
	 */
	@Override
	public void func_192841_a(RelicTileEntity entity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		render(entity, x, y, z, partialTicks, destroyStage, alpha);
	}
}
