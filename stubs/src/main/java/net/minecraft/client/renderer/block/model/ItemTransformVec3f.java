// Stand-in for Minecraft's item transform: rotation in degrees, translation and scale.
package net.minecraft.client.renderer.block.model;

import org.lwjgl.util.vector.Vector3f;

public class ItemTransformVec3f {
    public final Vector3f field_178364_b, field_178365_c, field_178363_d;

    public ItemTransformVec3f(Vector3f rotation, Vector3f translation, Vector3f scale) {
        field_178364_b = new Vector3f(rotation);
        field_178365_c = new Vector3f(translation);
        field_178363_d = new Vector3f(scale);
    }
}
