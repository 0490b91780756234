package unnamed;

import net.minecraft.client.model.ModelRenderer;

/**
 * Helmet model with horns: HeadArmorModel's head and parts, with two horns added as children of
 * its head, so they follow the head's rotation.
 */
public class HeadModel extends HeadArmorModel {
    private final ModelRenderer hornRight, hornLeft;

    public HeadModel() {
        float hornInflate = 0.01F;
        // Both horns share texture offset 36, 15 and the same box. Only the right one is mirrored.
        hornRight = new ModelRenderer(this, 36, 15);
        hornRight.field_78809_i = true;
        hornRight.func_78793_a(2.5f, -9, -3.5f);
        hornRight.func_78790_a(-1F, -1, 0, 2, 2, 7, hornInflate);
        // Tilted by pi/6 (30 degrees) and turned by pi/12 (15 degrees), with the opposite turn on
        // the left horn.
        setRotation(hornRight, (float) Math.PI / 6, (float) Math.PI / 12, 0);

        hornLeft = new ModelRenderer(this, 36, 15);
        hornLeft.func_78793_a(-2.5f, -9, -3.5f);
        hornLeft.func_78790_a(-1F, -1, 0, 2, 2, 7, hornInflate);
        setRotation(hornLeft, (float) Math.PI / 6, -(float) Math.PI / 12, 0);

        field_78116_c.func_78792_a(hornRight);
        field_78116_c.func_78792_a(hornLeft);
    }
}
