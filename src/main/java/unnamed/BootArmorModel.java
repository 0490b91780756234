/*
 * Builds a boot-shaped armour model for the feet slot, giving each leg a main box with ankle and
 * sole boxes attached as children. On each render the boots take the place of the inherited parts
 * field_178721_j and field_178722_k, field_178720_f is hidden, and ModelArmor's render draws the
 * result.
 */
package unnamed;

import javax.annotation.Nonnull;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;

import vazkii.botania.client.model.armor.ModelArmor;

public class BootArmorModel extends ModelArmor {
    private final ModelRenderer leftBoot;
    private final ModelRenderer leftAnkle;
    private final ModelRenderer leftSole;
    private final ModelRenderer rightBoot;
    private final ModelRenderer rightAnkle;
    private final ModelRenderer rightSole;

    public BootArmorModel() {
        super(EntityEquipmentSlot.FEET);
        this.field_78090_t = 64;
        this.field_78089_u = 128;
        // Inflates each box by 0.01 on every side.
        float modelSize = 0.01F;

        // Left leg
        this.leftBoot = new ModelRenderer(this, 0, 94);
        // Only the left boot and left ankle set field_78809_i; the left sole and all right-side
        // parts keep the default.
        this.leftBoot.field_78809_i = true;
        // The boots pivot at x = ±1.9, y = 12, one per leg; the children use pivot (0, 0, 0),
        // relative to their parent boot.
        this.leftBoot.func_78793_a(1.9F, 12F, 0F);
        this.leftBoot.func_78790_a(-2.39F, 8.5F, -2.49F, 5, 4, 5, modelSize);

        this.leftAnkle = new ModelRenderer(this, 0, 94);
        this.leftAnkle.field_78809_i = true;
        this.leftAnkle.func_78793_a(0F, 0F, 0F);
        this.leftAnkle.func_78790_a(-2F, 6F, -2F, 4, 4, 4, modelSize);

        this.leftSole = new ModelRenderer(this, 0, 87);
        this.leftSole.func_78793_a(0F, 0F, 0F);
        this.leftSole.func_78790_a(-2.39F, 6F, -2.49F, 6, 2, 5, modelSize);

        // Right leg
        this.rightBoot = new ModelRenderer(this, 0, 94);
        this.rightBoot.func_78793_a(-1.9F, 12F, 0F);
        this.rightBoot.func_78790_a(-2.61F, 8.5F, -2.51F, 5, 4, 5, modelSize);

        this.rightAnkle = new ModelRenderer(this, 0, 94);
        this.rightAnkle.func_78793_a(0F, 0F, 0F);
        this.rightAnkle.func_78790_a(-2F, 6F, -2F, 4, 4, 4, modelSize);

        this.rightSole = new ModelRenderer(this, 0, 87);
        this.rightSole.func_78793_a(0F, 0F, 0F);
        // The soles mirror each other about x = 0: the left spans -2.39 to 3.61 and the right
        // -3.61 to 2.39, both 6 wide.
        this.rightSole.func_78790_a(-3.61F, 6F, -2.51F, 6, 2, 5, modelSize);

        // Attaching the ankle and sole as children makes rendering a boot draw them too, under the
        // boot's pivot.
        this.leftBoot.func_78792_a(this.leftAnkle);
        this.leftBoot.func_78792_a(this.leftSole);

        this.rightBoot.func_78792_a(this.rightAnkle);
        this.rightBoot.func_78792_a(this.rightSole);
    }

    @Override
    public void func_78088_a(@Nonnull Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Visibility is set on every render call, before the parent render reads it.
        leftBoot.field_78806_j = true;
        rightBoot.field_78806_j = true;
        field_178720_f.field_78806_j = false;

        // Pointing the inherited fields at the boots lets the parent render draw the boots in
        // their place.
        field_178721_j = rightBoot;
        field_178722_k = leftBoot;

        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
