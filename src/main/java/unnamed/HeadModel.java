package unnamed;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.inventory.EntityEquipmentSlot;

import vazkii.botania.client.model.armor.ModelArmor;

/**
 * Helmet model with horns. Every part is a child of head, so all of them follow the head's
 * rotation.
 */
public class HeadModel extends ModelArmor {
    private final ModelRenderer head, sideFlapFront, sideFlapBack, brim, cheekFront, cheekBack, hornRight, hornLeft;

    public HeadModel() {
        super(EntityEquipmentSlot.HEAD);
        // The texture is 64x128. The flap, brim and cheek parts use UVs from the (32,96) region.
        field_78090_t = 64;
        field_78089_u = 128;
        int x = 32;
        int y = 96;

        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0, 0, 0);
        head.func_78790_a(-4, -7.5f, -3.2f, 8, 7, 7, 1);

        sideFlapFront = new ModelRenderer(this, x, y);
        sideFlapFront.func_78793_a(0, 0, 0);
        // The x of -10.001 differs slightly from sideFlapBack's -10, so the two overlapping faces
        // do not z-fight.
        sideFlapFront.func_78790_a(-10.001f, -4.2f, -2.46f, 8, 4, 7, 0);
        setRotation(sideFlapFront, 1.0472F, -0.4363F, 1.5708F);

        sideFlapBack = new ModelRenderer(this, x, y + 12);
        sideFlapBack.func_78793_a(0, 0, 0);
        sideFlapBack.func_78790_a(-10, -4.2f, -4.54f, 8, 4, 7, 0);
        setRotation(sideFlapBack, 2.0944F, -0.4363F, 1.5708F);

        brim = new ModelRenderer(this, x, y + 23);
        brim.func_78793_a(0, 0, 0);
        brim.func_78790_a(-4, -9.3f, -4, 8, 1, 8, .3f);

        cheekFront = new ModelRenderer(this, x + 54, y + 8);
        // The cheeks share UVs. The mirror flag keeps the front texture mirrored against the back.
        cheekFront.field_78809_i = true;
        cheekFront.func_78793_a(0, 0, 0);
        cheekFront.func_78790_a(-9.96f, -4.16f, 4, 2, 3, 0, .03f);
        setRotation(cheekFront, 1.0472F, -0.4363F, 1.5708F);

        cheekBack = new ModelRenderer(this, x + 54, y + 8);
        cheekBack.func_78793_a(0, 0, 0);
        cheekBack.func_78790_a(-9.96f, -4.16f, -4, 2, 3, 0, .03f);
        setRotation(cheekBack, 2.0944F, -0.4363F, 1.5708F);
        float hornLen = 0.01F;
        hornRight = new ModelRenderer(this, 36, 15);
        hornRight.field_78809_i = true;
        hornRight.func_78793_a(2.5f, -9, -3.5f);
        hornRight.func_78790_a(-1F, -1, 0, 2, 2, 7, hornLen);
        setRotation(hornRight, (float) Math.PI / 6, (float) Math.PI / 12, 0);

        hornLeft = new ModelRenderer(this, 36, 15);
        hornLeft.func_78793_a(-2.5f, -9, -3.5f);
        hornLeft.func_78790_a(-1F, -1, 0, 2, 2, 7, hornLen);
        setRotation(hornLeft, (float) Math.PI / 6, -(float) Math.PI / 12, 0);

        head.func_78792_a(sideFlapFront);
        head.func_78792_a(sideFlapBack);
        head.func_78792_a(brim);
        head.func_78792_a(cheekFront);
        head.func_78792_a(cheekBack);
        head.func_78792_a(hornRight);
        head.func_78792_a(hornLeft);

        this.field_78116_c = head;
        // Hides the overlay layer so only the custom parts render.
        field_178720_f.field_78806_j = false;
    }

    public void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
