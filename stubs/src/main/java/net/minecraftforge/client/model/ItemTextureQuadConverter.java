// Stand-in for Forge's item quad helper: one flat quad over a pixel rectangle of a sprite, at depth z.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.model.pipeline.UnpackedBakedQuad;
import net.minecraftforge.common.model.TRSRTransformation;

public class ItemTextureQuadConverter {
    /**
     * The transform argument is ignored here; Forge's genQuad passes each vertex through it unless
     * it is the identity.
     */
    public static UnpackedBakedQuad genQuad(VertexFormat format, TRSRTransformation transform, float x1, float y1, float x2, float y2, float z,
                                            TextureAtlasSprite sprite, EnumFacing facing, int color, int tint) {
        UnpackedBakedQuad.Builder builder = new UnpackedBakedQuad.Builder(format);
        builder.setQuadTint(tint);
        builder.setQuadOrientation(facing);
        builder.setTexture(sprite);
        float[] xs = facing == EnumFacing.SOUTH ? new float[] {x1, x2, x2, x1} : new float[] {x1, x1, x2, x2};
        float[] ys = facing == EnumFacing.SOUTH ? new float[] {y1, y1, y2, y2} : new float[] {y1, y2, y2, y1};
        for (int vertex = 0; vertex < 4; vertex++) {
            for (int element = 0; element < format.func_177345_h(); element++) {
                switch (format.func_177348_c(element).func_177375_c()) {
                    case POSITION:
                        builder.put(element, xs[vertex] / 16, ys[vertex] / 16, z, 1);
                        break;
                    case COLOR:
                        builder.put(element, (color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >>> 24) / 255F);
                        break;
                    case UV:
                        builder.put(element, sprite.func_94214_a(xs[vertex]), sprite.func_94207_b(16 - ys[vertex]), 0, 1);
                        break;
                    case NORMAL:
                        builder.put(element, facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e(), 0);
                        break;
                    default:
                        builder.put(element);
                }
            }
        }
        return builder.build();
    }
}
