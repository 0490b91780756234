// Stand-in for Minecraft's vertex buffer: counts finished vertices, discards their data.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    public int drawMode, vertexCount;
    public VertexFormat format;

    public void func_181668_a(int mode, VertexFormat format) {
        // No already-building check; Minecraft throws if begin is called twice.
        drawMode = mode;
        this.format = format;
        vertexCount = 0;
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        return this;
    }

    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public BufferBuilder func_181663_c(float x, float y, float z) {
        return this;
    }

    public void func_181675_d() {
        vertexCount++;
    }
}
