/*
 * Adds nothing to RelicBakedModel: the constructor passes the quads, particle sprite, camera
 * transforms, override list and untransformed flag through in the same order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * The baked item model of a LayeredModel.
 */
public class LayeredBakedModel extends RelicBakedModel {

    public LayeredBakedModel(ImmutableList<BakedQuad> quads, TextureAtlasSprite particle, ItemCameraTransforms transforms, ItemOverrideList overrides, boolean untransformed) {
        super(quads, particle, transforms, overrides, untransformed);
    }
}
