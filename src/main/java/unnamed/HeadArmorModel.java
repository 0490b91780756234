/*
 * Builds a helmet model on Botania's armor model base: a padded head box, two angled side flaps, a
 * brim plate and two flat trim pieces. Every piece is attached as a child of one head renderer,
 * which replaces the base head part, so the pieces follow the wearer's head. The hat overlay is
 * hidden so only this group is drawn.
 */
package unnamed;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.inventory.EntityEquipmentSlot;

import vazkii.botania.client.model.armor.ModelArmor;

public class HeadArmorModel extends ModelArmor {
    private final ModelRenderer headGroup;

    private final ModelRenderer flapA;
    private final ModelRenderer flapB;
    private final ModelRenderer brim;

    private final ModelRenderer trimA;
    private final ModelRenderer trimB;

    public HeadArmorModel() {
        super(EntityEquipmentSlot.HEAD);
        // The 64x128 texture size sets how the pixel offsets below map onto the image; changing it
        // rescales every piece's texture.
        field_78090_t = 64;
        field_78089_u = 128;
        // These are the base texture coordinates for the extra pieces. For example, flapB reads
        // from (32, 108), the brim from (32, 119) and both trims from (86, 104).
        int ty = 96;
        int tx = 32;

        headGroup = new ModelRenderer(this, 0, 0);
        headGroup.func_78793_a(0.0F, 0.0F, 0.0F);
        // The trailing 1 grows the 8x7x7 box by one unit on every side, so it sits outside the
        // wearer's own head.
        headGroup.func_78790_a(-4.0f, -7.5f, -3.2f, 8, 7, 7, 1);

        flapA = new ModelRenderer(this, tx, ty);
        flapA.func_78793_a(0.0F, 0.0F, 0.0F);
        flapA.func_78790_a(-10.001f, -4.2f, -2.46f, 8, 4, 7, 0);
        // Angles are in radians: 1.0472 is 60 degrees, -0.4363 is -25 degrees and 1.5708 is 90
        // degrees.
        setRotation(flapA, 1.0472F, -0.4363F, 1.5708F);

        flapB = new ModelRenderer(this, tx, ty + 12);
        flapB.func_78793_a(0.0F, 0.0F, 0.0F);
        flapB.func_78790_a(-10.0f, -4.2f, -4.54f, 8, 4, 7, 0);
        // This flap differs from flapA only in its X angle (120 instead of 60 degrees) and its Z
        // offset, which puts it on the opposite side of the head.
        setRotation(flapB, 2.0944F, -0.4363F, 1.5708F);

        brim = new ModelRenderer(this, tx, ty + 23);
        brim.func_78793_a(0.0F, 0.0F, 0.0F);
        brim.func_78790_a(-4.0f, -9.3f, -4.0f, 8, 1, 8, 0.3f);

        trimA = new ModelRenderer(this, tx + 54, ty + 8);
        // Mirroring flips this trim's texture, so both trims share the same texture coordinates
        // yet face opposite ways.
        trimA.field_78809_i = true;
        trimA.func_78793_a(0.0F, 0.0F, 0.0F);
        // Zero depth makes a flat plane, and the 0.03 growth lifts it slightly off the flap it
        // overlays.
        trimA.func_78790_a(-9.96f, -4.16f, 4.0f, 2, 3, 0, 0.030f);
        setRotation(trimA, 1.0472F, -0.4363F, 1.5708F);

        trimB = new ModelRenderer(this, tx + 54, ty + 8);
        trimB.func_78793_a(0.0F, 0.0F, 0.0F);
        trimB.func_78790_a(-9.96f, -4.16f, -4.00f, 2, 3, 0, 0.030f);
        setRotation(trimB, 2.0944F, -0.4363F, 1.5708F);

        // Children inherit the head group's transform, which is why each piece keeps its rotation
        // point at the origin.
        headGroup.func_78792_a(flapA);
        headGroup.func_78792_a(flapB);
        headGroup.func_78792_a(brim);
        headGroup.func_78792_a(trimA);
        headGroup.func_78792_a(trimB);

        field_78116_c = headGroup;
        // Hides the headwear layer so the base class's hat overlay does not draw over the helmet.
        field_178720_f.field_78806_j = false;
    }

    /**
     * Overwrites all three angles rather than adding to the current ones.
     */
    public void setRotation(ModelRenderer renderer, float x, float y, float z) {
        renderer.field_78795_f = x;
        renderer.field_78796_g = y;
        renderer.field_78808_h = z;
    }
}
