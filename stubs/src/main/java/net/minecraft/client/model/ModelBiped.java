// Stand-in for Minecraft's biped model: head, headwear, body, arms and legs; render draws each part.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k;
    public boolean field_78117_n;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float size) {
        this(size, 0.0F, 64, 32);
    }

    public ModelBiped(float size, float yOffset, int texWidth, int texHeight) {
        field_78090_t = texWidth;
        field_78089_u = texHeight;
        field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, size, 0, yOffset, 0);
        field_178720_f = part(32, 0, -4, -8, -4, 8, 8, 8, size + 0.5F, 0, yOffset, 0);
        field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, size, 0, yOffset, 0);
        field_178723_h = part(40, 16, -3, -2, -2, 4, 12, 4, size, -5, 2 + yOffset, 0);
        // Not mirrored here; Minecraft mirrors the left arm and left leg textures.
        field_178724_i = part(40, 16, -1, -2, -2, 4, 12, 4, size, 5, 2 + yOffset, 0);
        field_178721_j = part(0, 16, -2, 0, -2, 4, 12, 4, size, -1.9F, 12 + yOffset, 0);
        field_178722_k = part(0, 16, -2, 0, -2, 4, 12, 4, size, 1.9F, 12 + yOffset, 0);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int dx, int dy, int dz, float size, float px, float py, float pz) {
        ModelRenderer renderer = new ModelRenderer(this, u, v);
        renderer.func_78790_a(x, y, z, dx, dy, dz, size);
        renderer.func_78793_a(px, py, pz);
        return renderer;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Draws every part with no posing or child scaling, unlike Minecraft.
        for (ModelRenderer renderer : new ModelRenderer[] {field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k})
            renderer.func_78785_a(scale);
    }

    @Override
    public void func_178686_a(ModelBase model) {
        // Copies only the sneak flag; Minecraft also copies the arm poses and the base attributes.
        if (model instanceof ModelBiped) field_78117_n = ((ModelBiped) model).field_78117_n;
    }
}
