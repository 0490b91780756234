// Stand-in for Forge's unbaked model: bakes into a baked model for a state, vertex format and sprite getter.
package net.minecraftforge.client.model;

import java.util.function.Function;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.model.IModelState;
import net.minecraftforge.common.model.TRSRTransformation;

public interface IModel {
    IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> textureGetter);

    default IModelState getDefaultState() {
        return TRSRTransformation.identity();
    }
}
