/*
 * Builds a chest-slot armour model from textured boxes. At render time it swaps those boxes into
 * the base biped's body and arm slots, so the parent draws them with the usual biped pose. A small
 * body anchor carries the chest, and the chest carries the waist and skirt. Each small arm anchor
 * carries a sleeve, and each sleeve carries a shoulder, so child parts follow their anchor's
 * rotation.
 */
package unnamed;

import javax.annotation.Nonnull;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;

import vazkii.botania.client.model.armor.ModelArmor;

public class ChestArmorModel extends ModelArmor {
    private final ModelRenderer body;
    private final ModelRenderer chest;
    private final ModelRenderer waist;
    private final ModelRenderer skirt;
    private final ModelRenderer leftArm;
    private final ModelRenderer leftSleeve;
    private final ModelRenderer leftShoulder;
    private final ModelRenderer rightArm;
    private final ModelRenderer rightSleeve;
    private final ModelRenderer rightShoulder;

    public ChestArmorModel() {
        super(EntityEquipmentSlot.CHEST);
        // Sets the texture sheet to 64 pixels wide and 128 tall. Every texture offset below
        // indexes into this sheet.
        this.field_78090_t = 64;
        this.field_78089_u = 128;
        // Grows every box outward by 0.01 units on each side.
        float fudge = 0.01f;
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 2x2x2 box at the origin that serves as the root of the body tree.
        this.body.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 2, 2, fudge);

        this.chest = new ModelRenderer(this, 0, 20);
        this.chest.func_78793_a(0.0F, 0.0F, 0.0F);
        this.chest.func_78790_a(-5.5F, 0.0F, -3.0F, 11, 6, 6, fudge);

        this.waist = new ModelRenderer(this, 0, 32);
        this.waist.func_78793_a(0.0F, 0.0F, 0.0F);
        this.waist.func_78790_a(-4.5F, 5.0F, -2.5F, 9, 3, 5, fudge);

        // Uses the same texture region as the waist. Its box starts at y 8, where the waist's box
        // ends (5 plus its height of 3), so the skirt sits directly under the waist.
        this.skirt = new ModelRenderer(this, 0, 32);
        this.skirt.func_78793_a(0.0F, 0.0F, 0.0F);
        this.skirt.func_78790_a(-4.5F, 8.0F, -2.5F, 9, 3, 5, fudge);

        this.leftArm = new ModelRenderer(this, 0, 0);
        // Flips the texture horizontally for this part.
        this.leftArm.field_78809_i = true;
        // The left pivot sits at x 4 and the right pivot at x -4, both 2 units down. Their boxes
        // extend away from the body: the left one over 0..2 and the right one over -2..0.
        this.leftArm.func_78793_a(4.0F, 2.0F, 0.0F);
        this.leftArm.func_78790_a(0.0F, -1.0F, -1.0F, 2, 2, 2, fudge);

        this.leftSleeve = new ModelRenderer(this, 0, 52);
        this.leftSleeve.field_78809_i = true;
        this.leftSleeve.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftSleeve.func_78790_a(-1.5F, 3.0F, -2.49F, 5, 8, 5, fudge);

        this.leftShoulder = new ModelRenderer(this, 0, 40);
        this.leftShoulder.field_78809_i = true;
        // Shifts the shoulder's pivot 1.5 units outward from the sleeve. The 6-unit cube spans
        // -3..3 around that pivot.
        this.leftShoulder.func_78793_a(1.5F, 0.0F, 0.0F);
        this.leftShoulder.func_78790_a(-3.0F, -3.0F, -3.0F, 6, 6, 6, fudge);

        this.rightArm = new ModelRenderer(this, 0, 0);
        this.rightArm.field_78809_i = true;
        this.rightArm.func_78793_a(-4.0F, 2.0F, 0.0F);
        this.rightArm.func_78790_a(-2.0F, -1.0F, -1.0F, 2, 2, 2, fudge);

        this.rightSleeve = new ModelRenderer(this, 0, 52);
        this.rightSleeve.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightSleeve.func_78790_a(-3.5F, 3.0F, -2.51F, 5, 8, 5, fudge);

        this.rightShoulder = new ModelRenderer(this, 0, 40);
        this.rightShoulder.func_78793_a(-1.5F, 0.0F, 0.0F);
        this.rightShoulder.func_78790_a(-3.0F, -3.0F, -3.0F, 6, 6, 6, fudge);


        // Builds the parent-child links. A child is drawn relative to its parent's pivot and
        // rotation.
        this.body.func_78792_a(this.chest);
        this.chest.func_78792_a(this.waist);
        this.chest.func_78792_a(this.skirt);

        this.leftArm.func_78792_a(this.leftSleeve);
        this.leftSleeve.func_78792_a(this.leftShoulder);

        this.rightArm.func_78792_a(this.rightSleeve);
        this.rightSleeve.func_78792_a(this.rightShoulder);
    }

    @Override
    public void func_78088_a(@Nonnull Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
        // Sets the three anchors visible on every frame before the parent draws.
        body.field_78806_j = true;
        leftArm.field_78806_j = true;
        rightArm.field_78806_j = true;
        // Hides the headwear layer.
        field_178720_f.field_78806_j = false;
        // These assignments must come before the super call. The parent renders whatever parts
        // these fields hold, so assigning them afterwards would take effect only from the next
        // frame on.
        field_78115_e = body;
        field_178723_h = rightArm;
        field_178724_i = leftArm;
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
    }


}
