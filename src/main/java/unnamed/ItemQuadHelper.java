/*
 * Exposes SpriteQuadBuilder.buildQuads as a static call that takes the tint index, sprite, vertex
 * format and optional transform.
 */
package unnamed;

import java.util.Collection;
import java.util.Optional;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraftforge.common.model.TRSRTransformation;

/**
 * The edge quads of an item sprite, as SpriteQuadBuilder builds them.
 */
public final class ItemQuadHelper {

    /**
     * All four arguments pass through unchanged; the result is the collection that buildQuads
     * returns.
     */
    public static Collection<BakedQuad> getQuads(int tintIndex, TextureAtlasSprite sprite, VertexFormat format, Optional<TRSRTransformation> transform) {
        return SpriteQuadBuilder.buildQuads(tintIndex, sprite, format, transform);
    }
}
