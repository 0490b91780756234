// Stand-in for Minecraft's biped renderer: a living renderer with a biped model and the default skin.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderBiped<T extends EntityLiving> extends RenderLiving<T> {
    private static final ResourceLocation DEFAULT = new ResourceLocation("textures/entity/steve.png");

    /**
     * Adds no layers, unlike Minecraft's.
     */
    public RenderBiped(RenderManager manager, ModelBiped model, float shadowSize) {
        super(manager, model, shadowSize);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return DEFAULT;
    }
}
