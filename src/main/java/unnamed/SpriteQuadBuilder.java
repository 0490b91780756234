/*
 * Builds baked quads for the edge faces of a sprite's opaque shape, one sixteenth deep. buildQuads
 * scans the alpha of every animation frame and marks, in one shared FaceMask, each pixel edge
 * where opaque meets transparent or the sprite border. It then merges the marks of each row (UP,
 * DOWN) or column (WEST, EAST) into strips. makeQuad turns a strip into four corners with UVs, and
 * buildQuad and putVertex feed them, through a TRSR transform when one is given, into an
 * UnpackedBakedQuad. No front or back faces are built.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.Optional;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.client.model.pipeline.IVertexConsumer;
import net.minecraftforge.client.model.pipeline.TRSRTransformer;
import net.minecraftforge.client.model.pipeline.UnpackedBakedQuad;
import net.minecraftforge.common.model.TRSRTransformation;

public final class SpriteQuadBuilder {
    /**
     * These mask facings are merged along rows, and toQuadFacing turns them into DOWN and UP
     * quads.
     */
    private static final EnumFacing[] VERTICAL_FACINGS = new EnumFacing[] { EnumFacing.UP, EnumFacing.DOWN };
    private static final EnumFacing[] HORIZONTAL_FACINGS = new EnumFacing[] { EnumFacing.WEST, EnumFacing.EAST };

    public static ImmutableList<BakedQuad> buildQuads(int tintIndex, TextureAtlasSprite sprite, VertexFormat format, Optional<TRSRTransformation> transform) {
        ImmutableList.Builder<BakedQuad> quads = ImmutableList.builder();

        int width = sprite.func_94211_a();
        int height = sprite.func_94216_b();

        // One mask serves all frames, so an edge found in any frame gets a face.
        SpriteQuadBuilder.FaceMask mask = new SpriteQuadBuilder.FaceMask(width, height);
        boolean hasTranslucent = false;

        for (int frame = 0; frame < sprite.func_110970_k(); ++frame) {
            // Only the first array of each frame's data is read, indexed by getAlpha.
            int[] data = sprite.func_147965_a(frame)[0];

            boolean[] prevRowTransparent = new boolean[width];
            // Starting all true makes any opaque pixel in row 0 mark an UP edge.
            Arrays.fill(prevRowTransparent, true);

            for (int y = 0; y < height; ++y) {
                boolean transparent = true;

                for (int x = 0; x < width; ++x) {
                    int alpha = getAlpha(data, width, height, x, y);
                    // Alpha up to 25 counts as transparent: 25/255 ≈ 0.098 ≤ 0.1, while 26/255 ≈
                    // 0.102 is opaque.
                    boolean nowTransparent = (alpha / 255.0F) <= 0.1f;

                    // A single partly transparent pixel that still counts as opaque switches the
                    // strip merging below to exact runs.
                    if (!nowTransparent && alpha < 255) {
                        hasTranslucent = true;
                    }

                    // Edges are marked on the opaque pixel: in a row ".##." WEST goes at x = 1,
                    // and EAST at x = 2, via x - 1 when x = 3 turns transparent.
                    if (transparent && !nowTransparent) {
                        mask.set(EnumFacing.WEST, x, y);
                    }

                    if (!transparent && nowTransparent) {
                        // x - 1 is never negative here, since transparent starts true and closing
                        // an edge needs an opaque pixel before it.
                        mask.set(EnumFacing.EAST, x - 1, y);
                    }

                    // Each column follows the same rule: UP goes on the first opaque pixel after a
                    // transparent one.
                    if (prevRowTransparent[x] && !nowTransparent) {
                        mask.set(EnumFacing.UP, x, y);
                    }

                    // DOWN goes on the last opaque pixel, at y - 1, which is never negative
                    // because row 0's previous row is all transparent.
                    if (!prevRowTransparent[x] && nowTransparent) {
                        mask.set(EnumFacing.DOWN, x, y - 1);
                    }

                    transparent = nowTransparent;
                    prevRowTransparent[x] = nowTransparent;
                }

                // A run still opaque at the row's end is closed by the sprite border.
                if (!transparent) {
                    mask.set(EnumFacing.EAST, width - 1, y);
                }
            }

            // Columns still opaque after the last row get DOWN at the bottom edge.
            for (int x = 0; x < width; ++x) {
                if (!prevRowTransparent[x]) {
                    mask.set(EnumFacing.DOWN, x, height - 1);
                }
            }
        }

        for (EnumFacing facing : VERTICAL_FACINGS) {
            for (int y = 0; y < height; ++y) {
                int start = 0;
                int end = width;
                boolean building = false;
                for (int x = 0; x < width; ++x) {
                    boolean solid = mask.get(facing, x, y);
                    // Without translucent pixels, all marks in a row join one strip from the first
                    // mark to the last, gaps included; with them, each contiguous run is its own
                    // quad. Marks at x = 1, 2 and 5 give one strip at 1 of size 5, or strips at 1
                    // (size 2) and 5 (size 1).
                    if (!hasTranslucent) {
                        if (solid) {
                            if (!building) {
                                building = true;
                                start = x;
                            }
                            end = x + 1;
                        }
                    } else {
                        if (building && !solid) {
                            // A DOWN quad lies on the far edge of its pixel, so v is y + 1.
                            quads.add(makeQuad(format, transform, facing, tintIndex, sprite, start, y + (facing == EnumFacing.DOWN ? 1 : 0), x - start));
                            building = false;
                        } else if (!building && solid) {
                            building = true;
                            start = x;
                        }
                    }
                }
                // In translucent mode end stays at width, which fits a run reaching the last
                // column; in the other mode end is the last mark plus one.
                if (building) {
                    quads.add(makeQuad(format, transform, facing, tintIndex, sprite, start, y + (facing == EnumFacing.DOWN ? 1 : 0), end - start));
                }
            }
        }

        for (EnumFacing facing : HORIZONTAL_FACINGS) {
            for (int x = 0; x < width; ++x) {
                int start = 0;
                int end = height;
                boolean building = false;
                for (int y = 0; y < height; ++y) {
                    boolean solid = mask.get(facing, x, y);
                    if (!hasTranslucent) {
                        if (solid) {
                            if (!building) {
                                building = true;
                                start = y;
                            }
                            end = y + 1;
                        }
                    } else {
                        if (building && !solid) {
                            // An EAST quad lies on the far edge of its pixel along x, so u is x +
                            // 1.
                            quads.add(makeQuad(format, transform, facing, tintIndex, sprite, x + (facing == EnumFacing.EAST ? 1 : 0), start, y - start));
                            building = false;
                        } else if (!building && solid) {
                            building = true;
                            start = y;
                        }
                    }
                }
                if (building) {
                    quads.add(makeQuad(format, transform, facing, tintIndex, sprite, x + (facing == EnumFacing.EAST ? 1 : 0), start, end - start));
                }
            }
        }

        return quads.build();
    }

    private static int getAlpha(int[] data, int width, int height, int x, int y) {
        // Alpha is the top byte of each int. Rows are read bottom-up: with height 16, y = 3 reads
        // stored row 12, and makeQuad flips v back with 1 - v.
        return (data[x + (height - 1 - y) * width] >> 24) & 0xFF;
    }

    private static BakedQuad makeQuad(VertexFormat format, Optional<TRSRTransformation> transform, EnumFacing side, int tint, TextureAtlasSprite sprite, int u, int v, int size) {
        // For a 16×16 sprite with side UP, u = 4, v = 2 and size = 3: u0 = 0.25, u1 = 0.4375 and
        // v0 = v1 = 0.125, so the quad spans x 0.25 to 0.4375 at y 0.125.
        float eps = 1e-2f;

        int width = sprite.func_94211_a();
        int height = sprite.func_94216_b();

        float u0 = (float) u / width;
        float v0 = (float) v / height;
        float u1 = u0;
        float v1 = v0;

        // The two depth planes are 1/16 apart and centred on 0.5 (0.46875 to 0.53125).
        float z0 = 7.5f / 16f;
        float z1 = 8.5f / 16f;

        // WEST and DOWN swap z0 and z1 to reverse the winding, then deliberately fall through.
        // WEST and EAST stretch along v, UP and DOWN along u.
        switch (side) {
            case WEST:
                z0 = 8.5f / 16f;
                z1 = 7.5f / 16f;
            case EAST:
                v1 = (float) (v + size) / height;
                break;
            case DOWN:
                z0 = 8.5f / 16f;
                z1 = 7.5f / 16f;
            case UP:
                u1 = (float) (u + size) / width;
                break;
            default:
                // buildQuads passes only WEST, EAST, UP and DOWN, so this is never reached from
                // it.
                throw new IllegalArgumentException("can't handle z-oriented side");
        }

        // dx and dy come from the mask facing's direction, and one of them is 0; for EAST with
        // width 16, dx = 0.01/16 = 0.000625.
        float dx = side.func_176730_m().func_177958_n() * eps / width;
        float dy = side.func_176730_m().func_177956_o() * eps / height;

        // texture coordinates are shifted slightly inwards; vertex positions are not
        float texU0 = 16f * (u0 - dx);
        float texU1 = 16f * (u1 - dx);
        // v is flipped with 1 - v to undo getAlpha's bottom-up rows, and the factor 16 maps 0..1
        // onto the 0..16 range taken by the sprite's interpolation calls.
        float texV0 = 16f * (1f - v0 - dy);
        float texV1 = 16f * (1f - v1 - dy);

        // Positions are in 0..1 space: the sprite's u and v become x and y, and z0 and z1 give
        // z.
        return buildQuad(
                format, transform,
                toQuadFacing(side),
                sprite, tint,
                u0, v0, z0, sprite.func_94214_a(texU0), sprite.func_94207_b(texV0),
                u1, v1, z0, sprite.func_94214_a(texU1), sprite.func_94207_b(texV1),
                u1, v1, z1, sprite.func_94214_a(texU1), sprite.func_94207_b(texV1),
                u0, v0, z1, sprite.func_94214_a(texU0), sprite.func_94207_b(texV0)
        );
    }

    private static EnumFacing toQuadFacing(EnumFacing facing) {
        // Y facings are flipped because mask UP marks a pixel whose neighbour at smaller y is
        // transparent, so its face points to -y and becomes DOWN. WEST and EAST pass through
        // unchanged.
        return facing.func_176740_k() == EnumFacing.Axis.Y ? facing.func_176734_d() : facing;
    }

    private static BakedQuad buildQuad(VertexFormat format, Optional<TRSRTransformation> transform, EnumFacing side, TextureAtlasSprite sprite, int tint, float x0, float y0, float z0, float u0, float v0, float x1, float y1, float z1, float u1, float v1, float x2, float y2, float z2, float u2, float v2, float x3, float y3, float z3, float u3, float v3) {
        UnpackedBakedQuad.Builder builder = new UnpackedBakedQuad.Builder(format);
        builder.setQuadTint(tint);
        builder.setQuadOrientation(side);
        builder.setTexture(sprite);

        // The transformer is used only for a present, non-identity transform; it wraps the
        // builder, which still produces the quad.
        IVertexConsumer consumer = transform.isPresent() && !transform.get().isIdentity() ? new TRSRTransformer(builder, transform.get()) : builder;

        // The vertices keep makeQuad's corner order, which sets the winding.
        putVertex(consumer, format, side, x0, y0, z0, u0, v0);
        putVertex(consumer, format, side, x1, y1, z1, u1, v1);
        putVertex(consumer, format, side, x2, y2, z2, u2, v2);
        putVertex(consumer, format, side, x3, y3, z3, u3, v3);
        return builder.build();
    }

    private static void putVertex(IVertexConsumer consumer, VertexFormat format, EnumFacing side, float x, float y, float z, float u, float v) {
        // Every element of the vertex format gets a value, in format order.
        for(int i = 0; i < format.func_177345_h(); i++) {
            switch(format.func_177348_c(i).func_177375_c()) {
                case POSITION:
                    consumer.put(i, x, y, z, 1);
                    break;
                case COLOR:
                    // The colour is opaque white; tinting relies on the quad's tint index.
                    consumer.put(i, 1, 1, 1, 1);
                    break;
                case NORMAL:
                    float offX = (float)side.func_82601_c();
                    float offY = (float)side.func_96559_d();
                    float offZ = (float)side.func_82599_e();
                    // The normal uses the side's unit offsets with w = 0.
                    consumer.put(i, offX, offY, offZ, 0);
                    break;
                case UV:
                    // Only the first UV set gets the sprite coordinates; other UV sets fall
                    // through to default and get no values.
                    if(format.func_177348_c(i).func_177369_e() == 0) {
                        consumer.put(i, u, v, 0, 1);
                        break;
                    }
                default:
                    consumer.put(i);
            }
        }
    }

    /**
     * Holds four BitSets, one per side facing, each a width × height grid in row-major order.
     */
    private static class FaceMask {
        private final EnumMap<EnumFacing, BitSet> masks = new EnumMap<>(EnumFacing.class);
        private final int stride;

        FaceMask(int width, int height) {
            this.stride = width;
            // Only WEST, EAST, UP and DOWN get a set; any other facing finds no entry, and set or
            // get then throws NullPointerException.
            masks.put(EnumFacing.WEST, new BitSet(width * height));
            masks.put(EnumFacing.EAST, new BitSet(width * height));
            masks.put(EnumFacing.UP, new BitSet(width * height));
            masks.put(EnumFacing.DOWN, new BitSet(width * height));
        }

        public void set(EnumFacing facing, int x, int y) {
            masks.get(facing).set(index(x, y));
        }

        public boolean get(EnumFacing facing, int x, int y) {
            return masks.get(facing).get(index(x, y));
        }

        private int index(int x, int y) {
            // With stride 16, (3, 2) maps to 2 × 16 + 3 = 35.
            return (y * stride) + x;
        }
    }
}
