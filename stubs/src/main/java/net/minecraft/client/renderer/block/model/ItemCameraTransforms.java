// Stand-in for Minecraft's item camera transforms: one transform per view (hands, head, GUI, ground, frame).
package net.minecraft.client.renderer.block.model;

import org.lwjgl.util.vector.Vector3f;

/**
 * No per-type transform lookup exists here, unlike Minecraft.
 */
public class ItemCameraTransforms {
    private static final ItemTransformVec3f IDENTITY = new ItemTransformVec3f(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));
    public static final ItemCameraTransforms field_178357_a = new ItemCameraTransforms(IDENTITY, IDENTITY, IDENTITY, IDENTITY, IDENTITY, IDENTITY, IDENTITY, IDENTITY);
    public final ItemTransformVec3f field_188036_k, field_188037_l, field_188038_m, field_188039_n, field_178353_d, field_178354_e, field_181699_o, field_181700_p;

    public enum TransformType { NONE, THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, HEAD, GUI, GROUND, FIXED }

    public ItemCameraTransforms(ItemTransformVec3f thirdLeft, ItemTransformVec3f thirdRight, ItemTransformVec3f firstLeft, ItemTransformVec3f firstRight,
                                ItemTransformVec3f head, ItemTransformVec3f gui, ItemTransformVec3f ground, ItemTransformVec3f fixed) {
        field_188036_k = thirdLeft;
        field_188037_l = thirdRight;
        field_188038_m = firstLeft;
        field_188039_n = firstRight;
        field_178353_d = head;
        field_178354_e = gui;
        field_181699_o = ground;
        field_181700_p = fixed;
    }
}
