// Stand-in for Minecraft's player model: a biped with the 64x64 player skin layout.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
    /**
     * smallArms is ignored; Minecraft then builds 3-pixel-wide arms.
     */
    public ModelPlayer(float size, boolean smallArms) {
        super(size, 0.0F, 64, 64);
    }
}
