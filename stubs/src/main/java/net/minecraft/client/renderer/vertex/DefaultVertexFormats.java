// Stand-in for Minecraft's standard vertex formats (item quads; position+texture+normal).
package net.minecraft.client.renderer.vertex;

import net.minecraft.client.renderer.vertex.VertexFormatElement.EnumUsage;

public class DefaultVertexFormats {
    private static final VertexFormatElement POSITION = new VertexFormatElement(0, EnumUsage.POSITION, 3);
    private static final VertexFormatElement TEX = new VertexFormatElement(0, EnumUsage.UV, 2);
    private static final VertexFormatElement NORMAL = new VertexFormatElement(0, EnumUsage.NORMAL, 3);
    public static final VertexFormat field_176599_b = new VertexFormat(POSITION, new VertexFormatElement(0, EnumUsage.COLOR, 4), TEX, NORMAL,
            new VertexFormatElement(0, EnumUsage.PADDING, 1));
    public static final VertexFormat field_181710_j = new VertexFormat(POSITION, TEX, NORMAL);
}
