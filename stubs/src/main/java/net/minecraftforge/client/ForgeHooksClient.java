// Stand-in for Forge's client hooks: camera transforms leave the model as it is.
package net.minecraftforge.client;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;

public class ForgeHooksClient {
    /**
     * Forge applies the model's perspective transform; this does not.
     */
    public static IBakedModel handleCameraTransforms(IBakedModel model, ItemCameraTransforms.TransformType type, boolean leftHand) {
        return model;
    }
}
