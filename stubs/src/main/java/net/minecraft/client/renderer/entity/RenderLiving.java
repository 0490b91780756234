// Stand-in for Minecraft's renderer of AI-driven living entities.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends RenderLivingBase<T> {
    public RenderLiving(RenderManager manager, ModelBase model, float shadowSize) {
        super(manager, model, shadowSize);
    }
}
