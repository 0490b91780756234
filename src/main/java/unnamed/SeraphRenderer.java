package unnamed;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class SeraphRenderer extends RenderBiped<BOReALisSUReLiQ> {
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("botania_reliquary", "textures/model/seraph.png");

	public SeraphRenderer(RenderManager manager) {
		// Shadow size of 0 means no shadow is drawn under the entity.
		super(manager, new BOrEaliSsURELiQ(), 0F);
	}

    public void doRender(BOReALisSUReLiQ entity, double x, double y, double z, float entityYaw, float partialTicks) {        
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

	protected ResourceLocation getEntityTexture(BOReALisSUReLiQ entity) {
		return TEXTURE;
	}
	
	/**
	 * These overloads cast to the entity type, so this renderer must only be registered for that
	 * type or a ClassCastException follows.
	 */
	protected ResourceLocation func_110775_a(EntityLiving living) {
		return this.getEntityTexture((BOReALisSUReLiQ) living);
	}

	@Override
	public void func_76986_a(EntityLiving living, double x, double y, double z, float entityYaw, float partialTicks) {
		// All render entry points funnel into doRender so the cast happens in one place.
		this.doRender((BOReALisSUReLiQ) living, x, y, z, entityYaw, partialTicks);
	}

	public void func_76986_a(EntityLivingBase base, double x, double y, double z, float entityYaw, float partialTicks) {
		this.doRender((BOReALisSUReLiQ) base, x, y, z, entityYaw, partialTicks);
	}

	protected ResourceLocation func_110775_a(Entity entity) {
		return this.getEntityTexture((BOReALisSUReLiQ) entity);
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		this.doRender((BOReALisSUReLiQ) entity, x, y, z, entityYaw, partialTicks);
	}
}
