/*
 * Builds a boots-only armor model. Each foot has a root box pinned at the leg pivot, with an upper
 * box and a sole box attached as children, so moving the root moves all three. At render time both
 * roots are made visible and the part held in field_178720_f is hidden. The roots are then put
 * into the inherited leg fields before the parent render runs, so the boots are drawn through the
 * inherited leg handling.
 */
package unnamed;

import javax.annotation.Nonnull;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;

import vazkii.botania.client.model.armor.ModelArmor;

public class BootsModel extends ModelArmor {

    private final ModelRenderer leftBoot, leftBootUpper, leftBootSole;
    private final ModelRenderer rightBoot, rightBootUpper, rightBootSole;

    public BootsModel() {
        super(EntityEquipmentSlot.FEET);
        field_78090_t = 64; //textureWidth
        field_78089_u = 128; //textureHeight

        // Each box is enlarged by this much on every side.
        float defaultOffset = 0.01f;

        leftBoot = new ModelRenderer(this, 0, 94);
        // The left root and the left upper box are mirrored; the left sole is not.
        leftBoot.field_78809_i = true;
        // Root pivots sit 1.9 to either side of centre at height 12. The children use (0,0,0), so
        // their boxes are placed relative to the root.
        leftBoot.func_78793_a(1.9f, 12.0f, 0.0f);
        leftBoot.func_78790_a(-2.39f, 8.5f, -2.49f, 5, 4, 5, defaultOffset);

        leftBootUpper = new ModelRenderer(this, 0, 94);
        leftBootUpper.field_78809_i = true;
        leftBootUpper.func_78793_a(0.0f, 0.0f, 0.0f);
        leftBootUpper.func_78790_a(-2.0f, 6.0f, -2.0f, 4, 4, 4, defaultOffset);

        leftBootSole = new ModelRenderer(this, 0, 87);
        leftBootSole.func_78793_a(0.0f, 0.0f, 0.0f);
        leftBootSole.func_78790_a(-2.39f, 6.0f, -2.49f, 6, 2, 5, defaultOffset);

        rightBoot = new ModelRenderer(this, 0, 94);
        rightBoot.func_78793_a(-1.9f, 12.0f, 0.0f);
        rightBoot.func_78790_a(-2.61f, 8.5f, -2.51f, 5, 4, 5, defaultOffset);

        rightBootUpper = new ModelRenderer(this, 0, 94);
        rightBootUpper.func_78793_a(0.0f, 0.0f, 0.0f);
        rightBootUpper.func_78790_a(-2.0f, 6.0f, -2.0f, 4, 4, 4, defaultOffset);

        rightBootSole = new ModelRenderer(this, 0, 87);
        rightBootSole.func_78793_a(0.0f, 0.0f, 0.0f);
        rightBootSole.func_78790_a(-3.61f, 6.0f, -2.51f, 6, 2, 5, defaultOffset);

        leftBoot.func_78792_a(leftBootUpper);
        leftBoot.func_78792_a(leftBootSole);
        rightBoot.func_78792_a(rightBootUpper);
        rightBoot.func_78792_a(rightBootSole);
    }

    @Override
    public void func_78088_a(@Nonnull Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        leftBoot.field_78806_j = true;
        rightBoot.field_78806_j = true;
        field_178720_f.field_78806_j = false;
        // Set before the parent render so that call picks up the boot roots.
        field_178721_j = rightBoot;
        field_178722_k = leftBoot;
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
