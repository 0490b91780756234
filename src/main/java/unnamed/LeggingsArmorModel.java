/*
 * Builds a leggings model on Botania's ModelArmor from four boxes: a small body anchor carrying a
 * waist box, plus a right and a left leg. On each func_78088_a call it hides field_178720_f,
 * places body and the two legs into the parent's fields, and then lets the parent render.
 */
package unnamed;

import javax.annotation.Nonnull;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;

import vazkii.botania.client.model.armor.ModelArmor;

public class LeggingsArmorModel extends ModelArmor {
    private final ModelRenderer body, waist, rightLeg, leftLeg;

    public LeggingsArmorModel() {
        super(EntityEquipmentSlot.LEGS);
        field_78090_t = 64;
        field_78089_u = 128;

        // One small inflation value shared by all four boxes.
        float expand = 0.01F;
        body = new ModelRenderer(this, 0, 0);
        body.func_78793_a(0, 0, 0);
        body.func_78790_a(-1, 0, -1, 2, 2, 2, expand);

        // The waist takes its texture from 0,65 and is attached under body at the end of the
        // constructor.
        waist = new ModelRenderer(this, 0, 65);
        waist.func_78793_a(0, 0, 0);
        waist.func_78790_a(-4.5f, 8, -3, 9, 5, 6, expand);

        rightLeg = new ModelRenderer(this, 0, 76);
        // rightLeg is flagged through field_78809_i and shares leftLeg's UV origin 0,76. Its box
        // offsets differ slightly from leftLeg's (-2.39 and -2.49 against -2.61 and -2.51).
        rightLeg.field_78809_i = true;
        rightLeg.func_78793_a(1.9f, 12, 0);
        rightLeg.func_78790_a(-2.39F, -0.01F, -2.49F, 5, 6, 5, expand);

        leftLeg = new ModelRenderer(this, 0, 76);
        leftLeg.func_78793_a(-1.9f, 12, 0);
        leftLeg.func_78790_a(-2.61F, -0.01F, -2.51F, 5, 6, 5, expand);

        // Only waist is added as a child of body, so it moves with body, while the legs stay
        // separate parts.
        body.func_78792_a(waist);
    }

    @Override
    public void func_78088_a(@Nonnull Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // These assignments repeat on every render call, before the parent renders, so the parent
        // always draws with this model's parts.
        leftLeg.field_78806_j = true;
        rightLeg.field_78806_j = true;
        field_178720_f.field_78806_j = false;
        field_78115_e = body;
        field_178721_j = leftLeg;
        field_178722_k = rightLeg;

        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
