/*
 * A leg-slot armour model on a 64x128 texture: a small body cube at the origin carries the hips as
 * a child, and two leg pieces hang from pivots at x ±1.9, y 12. On each render it marks both legs
 * visible, hides field_178720_f, and puts its own body and legs into the parent's fields before
 * the parent draws, so the parent's drawing acts on these pieces.
 */
package unnamed;

import javax.annotation.Nonnull;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;

import vazkii.botania.client.model.armor.ModelArmor;

public class ModelAltarArmor extends ModelArmor {
    private final ModelRenderer hips;
    private final ModelRenderer body;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;

    public ModelAltarArmor() {
        super(EntityEquipmentSlot.LEGS);

        float expand = 0.01F;

        field_78090_t = 64;
        field_78089_u = 128;

        body = new ModelRenderer(this, 0, 0);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-1F, 0.0F, -1F, 2, 2, 2, expand);

        hips = new ModelRenderer(this, 0, 65);
        hips.func_78793_a(0F, 0.0F, 0.0F);
        hips.func_78790_a(-4.5F, 8.0F, -3F, 9, 5, 6, expand);

        rightLeg = new ModelRenderer(this, 0, 76);
        // Only rightLeg sets field_78809_i. Both legs share texture origin (0,76) and size, with
        // slightly different box offsets.
        rightLeg.field_78809_i = true;
        rightLeg.func_78793_a(1.9F, 12.0F, 0F);
        rightLeg.func_78790_a(-2.39F, -0.01F, -2.49F, 5, 6, 5, expand);

        leftLeg = new ModelRenderer(this, 0, 76);
        leftLeg.func_78793_a(-1.9F, 12.0F, 0F);
        leftLeg.func_78790_a(-2.61F, -0.01F, -2.51F, 5, 6, 5, expand);

        // The hips are attached to the body, so they are drawn through the body with the body's
        // transform.
        body.func_78792_a(hips);

    }

    @Override
    public void func_78088_a(@Nonnull Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        leftLeg.field_78806_j = true;
        rightLeg.field_78806_j = true;


        this.field_178720_f.field_78806_j = false;
        this.field_78115_e = body;
        this.field_178721_j = leftLeg;
        this.field_178722_k = rightLeg;

        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

}
