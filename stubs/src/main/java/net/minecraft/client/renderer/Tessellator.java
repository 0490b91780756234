// Stand-in for Minecraft's tessellator: one buffer; draw records how many vertices were sent and clears it.
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();
    public int lastDrawnVertices;

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c() {
        return buffer;
    }

    public void func_78381_a() {
        lastDrawnVertices = buffer.vertexCount;
        buffer.vertexCount = 0;
    }
}
