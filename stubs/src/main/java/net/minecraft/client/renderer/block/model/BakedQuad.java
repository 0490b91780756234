// Stand-in for Minecraft's baked quad: packed vertex data, tint index, face, sprite and vertex format.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;

public class BakedQuad {
    protected final int[] field_178215_a;
    protected final int field_178213_b;
    protected final EnumFacing field_178214_c;
    protected final TextureAtlasSprite field_187509_d;
    protected final VertexFormat format;

    /**
     * diffuseLighting is dropped here; Forge's BakedQuad keeps it for shading.
     */
    public BakedQuad(int[] vertexData, int tintIndex, EnumFacing face, TextureAtlasSprite sprite, boolean diffuseLighting, VertexFormat format) {
        field_178215_a = vertexData;
        field_178213_b = tintIndex;
        field_178214_c = face;
        field_187509_d = sprite;
        this.format = format;
    }

    public int[] func_178209_a() {
        return field_178215_a;
    }
}
