// Stand-in for Minecraft's living-entity renderer: a main model plus layers, both run on render.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected final List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

    public RenderLivingBase(RenderManager manager, ModelBase model, float shadowSize) {
        super(manager);
        field_77045_g = model;
    }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
        return field_177097_h.add((LayerRenderer<T>) layer);
    }

    public ModelBase func_177087_b() {
        return field_77045_g;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float age = entity.field_70173_aa + partialTicks;
        func_180548_c(entity);
        // Limb swing, swing amount and head yaw go in as zero, unlike Minecraft, which derives
        // them from movement and yaw.
        field_77045_g.func_78088_a(entity, 0, 0, age, 0, entity.field_70125_A, 0.0625F);
        for (LayerRenderer<T> layer : field_177097_h) layer.func_177141_a(entity, 0, 0, partialTicks, age, 0, entity.field_70125_A, 0.0625F);
    }
}
