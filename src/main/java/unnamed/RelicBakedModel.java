/*
 * Builds relic item models as Forge BakedItemModel instances, with an extra constructor that
 * accepts an ItemCameraTransforms and turns it into the per-view map the base class expects.
 * createTransformMap pairs eight camera transform types with TRSRTransformation values made by
 * toTransformation. The third constructor chains into the second with that map, so every
 * construction path ends in a BakedItemModel super call.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.block.model.ItemTransformVec3f;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraftforge.client.model.BakedItemModel;
import net.minecraftforge.common.model.TRSRTransformation;

public class RelicBakedModel extends BakedItemModel {

    public RelicBakedModel(ImmutableList<BakedQuad> quads, TextureAtlasSprite particle, ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms, ItemOverrideList overrides) {
        super(quads, particle, transforms, overrides);
    }

    public RelicBakedModel(ImmutableList<BakedQuad> quads, TextureAtlasSprite particle, ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms, ItemOverrideList overrides, boolean untransformed) {
        super(quads, particle, transforms, overrides, untransformed);
    }

    /**
     * Converts the transforms before delegating, so a caller holding only an ItemCameraTransforms
     * gets the same model as one passing a prebuilt map to the constructor above.
     */
    public RelicBakedModel(ImmutableList<BakedQuad> quads, TextureAtlasSprite particle, ItemCameraTransforms transforms, ItemOverrideList overrides, boolean untransformed) {
        this(quads, particle, createTransformMap(transforms), overrides, untransformed);
    }

    /**
     * Only these eight view types are put into the map, so any TransformType not listed has no
     * entry; ImmutableMap.Builder rejects a repeated key at build time, so each type must appear
     * once.
     */
    public static ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> createTransformMap(ItemCameraTransforms transformation) {
        ImmutableMap.Builder<ItemCameraTransforms.TransformType, TRSRTransformation> builder = ImmutableMap.builder();
        builder.put(ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, toTransformation(transformation.field_188037_l));
        builder.put(ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND, toTransformation(transformation.field_188036_k));
        builder.put(ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND, toTransformation(transformation.field_188039_n));
        builder.put(ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND, toTransformation(transformation.field_188038_m));
        builder.put(ItemCameraTransforms.TransformType.HEAD, toTransformation(transformation.field_178353_d));
        builder.put(ItemCameraTransforms.TransformType.GUI, toTransformation(transformation.field_178354_e));
        builder.put(ItemCameraTransforms.TransformType.GROUND, toTransformation(transformation.field_181699_o));
        builder.put(ItemCameraTransforms.TransformType.FIXED, toTransformation(transformation.field_181700_p));
        return builder.build();
    }

    /**
     * Every field that createTransformMap passes in goes through this one conversion.
     */
    public static TRSRTransformation toTransformation(ItemTransformVec3f transform){
        return TRSRTransformation.from(transform);
    }
}
