package unnamed;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * The overlay sprite of a LayeredModel, cut to the model's bounds.
 */
public class SpriteLayer extends MaskedTextureSprite {

    public SpriteLayer(TextureAtlasSprite base, TextureAtlasSprite overlay, LayeredModel.Bounds bounds) {
        // A fresh Bounds is built, so the caller's Bounds object is never the one passed on.
        super(base, overlay, new LayeredModel.Bounds(bounds.x, bounds.y, bounds.width, bounds.height));
    }
}
