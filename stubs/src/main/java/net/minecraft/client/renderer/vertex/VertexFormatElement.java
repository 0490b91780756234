// Stand-in for Minecraft's vertex format element: usage, index and component count.
package net.minecraft.client.renderer.vertex;

public class VertexFormatElement {
    public enum EnumUsage { POSITION, NORMAL, COLOR, UV, PADDING }

    /**
     * No data type or byte size here, unlike Minecraft's element.
     */
    private final int index, count;
    private final EnumUsage usage;

    public VertexFormatElement(int index, EnumUsage usage, int count) {
        this.index = index;
        this.usage = usage;
        this.count = count;
    }

    public EnumUsage func_177375_c() {
        return usage;
    }

    public int func_177369_e() {
        return index;
    }

    public int func_177370_d() {
        return count;
    }
}
