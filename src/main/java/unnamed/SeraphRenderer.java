/*
 * Draws the seraph entity with a standard biped model and a single fixed texture. The render and
 * texture entry points forward to the typed helpers defined here.
 */
package unnamed;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class SeraphRenderer extends RenderBiped<EntitySeraph> {
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("botania_reliquary", "textures/model/seraph.png");

	public SeraphRenderer(RenderManager manager) {
		// The last argument is a shadow size of zero, so no shadow is drawn under the entity.
		super(manager, new ModelBiped(), 0F);
	}

    public void doRender(EntitySeraph entity, double x, double y, double z, float entityYaw, float partialTicks) {        
        // This must call super and not this.func_76986_a. That override calls doRender, so a plain
        // call would recurse without end.
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

	protected ResourceLocation getEntityTexture(EntitySeraph entity) {
		return TEXTURE;
	}
	
	/**
	 * The renderer's own entry points, typed with the entity, hand over to getEntityTexture and
	 * doRender.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntitySeraph entity) {
		return this.getEntityTexture(entity);
	}

	@Override
	public void func_76986_a(EntitySeraph entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// All render entry points funnel into doRender.
		this.doRender(entity, x, y, z, entityYaw, partialTicks);
	}
}
