// Stand-in for Minecraft's model part: boxes, rotation point and angles, children; render only counts.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78801_a, field_78799_b;
    private int texOffX, texOffY;
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public final List<ModelBox> field_78804_l = new ArrayList<>();
    public List<ModelRenderer> field_78805_m;
    public int renderCount;

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        this.texOffX = texOffX;
        this.texOffY = texOffY;
        field_78801_a = model.field_78090_t;
        field_78799_b = model.field_78089_u;
        model.field_78092_r.add(this);
    }

    public ModelRenderer func_78787_b(int width, int height) {
        field_78801_a = width;
        field_78799_b = height;
        return this;
    }

    public void func_78790_a(float x, float y, float z, int dx, int dy, int dz, float delta) {
        field_78804_l.add(new ModelBox(this, texOffX, texOffY, x, y, z, dx, dy, dz, delta, field_78809_i));
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null) field_78805_m = new ArrayList<>();
        field_78805_m.add(child);
    }

    public void func_78785_a(float scale) {
        if (field_78807_k || !field_78806_j) return;
        // Only counts the call and recurses into the children; Minecraft also applies the offset
        // and rotation and draws the boxes.
        renderCount++;
        if (field_78805_m != null) for (ModelRenderer child : field_78805_m) child.func_78785_a(scale);
    }
}
