// Stand-in for Forge's unpacked quad: built vertex by vertex, element by element, then packed into vertex data.
package net.minecraftforge.client.model.pipeline;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;

public class UnpackedBakedQuad extends BakedQuad {
    public UnpackedBakedQuad(float[][][] unpackedData, int tint, EnumFacing orientation, TextureAtlasSprite texture, boolean diffuse, VertexFormat format) {
        super(pack(unpackedData, format), tint, orientation, texture, diffuse, format);
    }

    /**
     * Every component is stored as the raw bits of a float, one int each. Forge packs each element
     * in its format's own type and size, so the layout differs for byte or short elements such as
     * colour.
     */
    private static int[] pack(float[][][] data, VertexFormat format) {
        int size = 0;
        for (int element = 0; element < format.func_177345_h(); element++) size += format.func_177348_c(element).func_177370_d();
        int[] packed = new int[4 * size];
        int i = 0;
        for (float[][] vertex : data)
            for (int element = 0; element < vertex.length; element++)
                for (int component = 0; component < format.func_177348_c(element).func_177370_d(); component++) packed[i++] = Float.floatToRawIntBits(vertex[element][component]);
        return packed;
    }

    public static class Builder implements IVertexConsumer {
        private final VertexFormat format;
        private final float[][][] data;
        private int tint = -1, vertices, elements;
        private EnumFacing orientation;
        private TextureAtlasSprite texture;

        public Builder(VertexFormat format) {
            this.format = format;
            data = new float[4][format.func_177345_h()][4];
        }

        public void setQuadTint(int tint) {
            this.tint = tint;
        }

        public void setQuadOrientation(EnumFacing orientation) {
            this.orientation = orientation;
        }

        public void setTexture(TextureAtlasSprite texture) {
            this.texture = texture;
        }

        @Override
        public void put(int element, float... values) {
            System.arraycopy(values, 0, data[vertices][element], 0, Math.min(4, values.length));
            if (++elements == format.func_177345_h()) {
                vertices++;
                elements = 0;
            }
        }

        public UnpackedBakedQuad build() {
            if (vertices != 4) throw new IllegalStateException("a quad needs 4 complete vertices, got " + vertices);
            // Diffuse lighting is always on here; Forge's Builder has setApplyDiffuseLighting to
            // turn it off.
            return new UnpackedBakedQuad(data, tint, orientation, texture, true, format);
        }
    }
}
