// Stand-in for Forge's TRSRTransformation: a model transform of rotation (degrees), translation and scale.
package net.minecraftforge.common.model;

import java.util.Optional;

import org.lwjgl.util.vector.Vector3f;

import net.minecraft.client.renderer.block.model.ItemTransformVec3f;

public final class TRSRTransformation implements IModelState {
    private static final TRSRTransformation IDENTITY = new TRSRTransformation(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));

    private final Vector3f rotation;
    private final Vector3f translation;
    private final Vector3f scale;

    private TRSRTransformation(Vector3f rotation, Vector3f translation, Vector3f scale) {
        this.rotation = new Vector3f(rotation);
        this.translation = new Vector3f(translation);
        this.scale = new Vector3f(scale);
    }

    public static TRSRTransformation identity() {
        return IDENTITY;
    }

    public static TRSRTransformation from(ItemTransformVec3f transform) {
        return new TRSRTransformation(transform.field_178364_b, transform.field_178365_c, transform.field_178363_d);
    }

    public boolean isIdentity() {
        return rotation.equals(IDENTITY.rotation) && translation.equals(IDENTITY.translation) && scale.equals(IDENTITY.scale);
    }

    @Override
    public Optional<TRSRTransformation> apply(Optional<? extends IModelPart> part) {
        // This stub returns itself for any part, even a present one, while Forge's
        // TRSRTransformation gives an empty Optional for a present part.
        return Optional.of(this);
    }
}
