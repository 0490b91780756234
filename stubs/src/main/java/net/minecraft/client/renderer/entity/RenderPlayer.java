// Stand-in for Minecraft's player renderer ("default" or slim-armed skin).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
    private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/steve.png");

    public RenderPlayer(RenderManager manager, boolean smallArms) {
        super(manager, new ModelPlayer(0.0F, smallArms), 0.5F);
    }

    @Override
    public ModelPlayer func_177087_b() {
        return (ModelPlayer) super.func_177087_b();
    }

    /**
     * Fixed skin; Minecraft returns the player's own.
     */
    @Override
    protected ResourceLocation func_110775_a(AbstractClientPlayer entity) {
        return SKIN;
    }
}
