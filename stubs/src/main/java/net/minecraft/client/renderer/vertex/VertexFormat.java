// Stand-in for Minecraft's vertex format: an ordered list of elements.
package net.minecraft.client.renderer.vertex;

import java.util.Arrays;
import java.util.List;

public class VertexFormat {
    private final List<VertexFormatElement> elements;

    public VertexFormat(VertexFormatElement... elements) {
        this.elements = Arrays.asList(elements);
    }

    public int func_177345_h() {
        return elements.size();
    }

    public VertexFormatElement func_177348_c(int index) {
        return elements.get(index);
    }
}
