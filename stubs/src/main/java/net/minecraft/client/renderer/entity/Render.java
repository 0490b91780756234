// Stand-in for Minecraft's entity renderer base: texture lookup and binding; drawing does nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) {
        field_76990_c = renderManager;
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    /**
     * Draws nothing here; Minecraft's base renderer draws the entity's name label.
     */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    protected boolean func_180548_c(T entity) {
        ResourceLocation texture = func_110775_a(entity);
        if (texture == null) return false;
        func_110776_a(texture);
        return true;
    }

    public void func_110776_a(ResourceLocation texture) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
    }
}
