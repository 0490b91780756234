/*
 * Bakes a flat item model from a base texture with an overlay texture drawn over a pixel rectangle
 * of it. bake looks up both sprites and adds the edge quads that ItemQuadHelper builds from the
 * base sprite and from a SpriteLayer of both sprites. It then adds four flat faces, front and back
 * for each texture. The result is a LayeredBakedModel with the default transforms and no
 * overrides, marked with whether the state's transform was the identity.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ItemTextureQuadConverter;
import net.minecraftforge.common.model.IModelState;
import net.minecraftforge.common.model.TRSRTransformation;

public class LayeredModel  {
    /**
     * The full 16 by 16 rectangle, so the overlay covers the whole base.
     */
    public static final Bounds DEFAULT_BOUNDS = new Bounds();

    private final ResourceLocation baseTexture;
    private final ResourceLocation overlayTexture;
    private final Bounds bounds;

    /**
     * Base faces sit half a pixel either side of the middle, at 7.5 and 8.5 sixteenths, which
     * gives a one-pixel-thick item.
     */
    private static final float NORTH_DEPTH = 7.5f / 16f;
    private static final float SOUTH_DEPTH = 8.5f / 16f;
    /**
     * Overlay faces sit 0.002 pixel further out than the base faces, 0.468625 against 0.46875 on
     * the north side, so they lie just in front of the base rather than in the same plane.
     */
    private static final float OVERLAY_NORTH_DEPTH = 7.498f / 16f;
    private static final float OVERLAY_SOUTH_DEPTH = 8.502f / 16f;

    public LayeredModel(
            ResourceLocation baseTexture,
            ResourceLocation overlayTexture,
            Bounds bounds) {

        this.baseTexture = baseTexture;
        this.overlayTexture = overlayTexture;
        this.bounds = bounds;
    }


    public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> textureGetter) {
        ImmutableList.Builder< BakedQuad > builder = ImmutableList.builder();

        // A state with no transform falls back to the identity; the Optional itself goes to
        // ItemQuadHelper, while the resolved transform goes to genQuad.
        Optional< TRSRTransformation > transformation = state.apply(Optional.empty());
        TRSRTransformation transforms = transformation.orElse(TRSRTransformation.identity());
        boolean isIdentity = transforms.isIdentity();

        TextureAtlasSprite baseSprite = textureGetter.apply(baseTexture);
        TextureAtlasSprite overlaySprite = textureGetter.apply(overlayTexture);

        SpriteLayer spriteLayer = new SpriteLayer(baseSprite, overlaySprite, bounds);

        builder.addAll(ItemQuadHelper.getQuads(0, baseSprite, format, transformation));
        builder.addAll(ItemQuadHelper.getQuads(0, spriteLayer, format, transformation));

        // Each genQuad takes a rectangle in pixels, a depth, a face, colour -1 and tint index 0;
        // the base faces span the whole 0 to 16 square and the overlay faces span only the bounds.
        builder.add(
                ItemTextureQuadConverter.genQuad(format, transforms, 0, 0, 16, 16, NORTH_DEPTH, baseSprite, EnumFacing.NORTH, -1, 0),
                ItemTextureQuadConverter.genQuad(format, transforms, 0, 0, 16, 16, SOUTH_DEPTH, baseSprite, EnumFacing.SOUTH, -1, 0),
                ItemTextureQuadConverter.genQuad(format, transforms, bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height, OVERLAY_NORTH_DEPTH, overlaySprite, EnumFacing.NORTH, -1, 0),
                ItemTextureQuadConverter.genQuad(format, transforms, bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height, OVERLAY_SOUTH_DEPTH, overlaySprite, EnumFacing.SOUTH, -1, 0)
        );

        return new LayeredBakedModel(
                builder.build(),
                baseSprite,
                ModelTransforms.DEFAULT,
                ItemOverrideList.field_188022_a,
                isIdentity);
    }

    /**
     * A rectangle in sprite pixels with origin x, y and size width by height; equals and hashCode
     * compare all four fields.
     */
    public static class Bounds {
        public final int x;
        public final int y;
        public final int width;
        public final int height;

        public Bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public Bounds() {
            this(0, 0, 16, 16);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Bounds bounds = (Bounds) o;

            if (x != bounds.x) return false;
            if (y != bounds.y) return false;
            if (width != bounds.width) return false;
            return height == bounds.height;
        }

        @Override
        public int hashCode() {
            int result = x;
            result = 31 * result + y;
            result = 31 * result + width;
            result = 31 * result + height;
            return result;
        }

        public boolean isOutside(int x, int y) {
            // Both edges count as inside: with Bounds(4, 4, 8, 8), (12, 12) is inside and (13, 12)
            // is outside.
            return x < this.x || x > this.x + width ||
                    y < this.y || y > this.y + height;
        }
    }
}
