package unnamed;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.model.IModelState;

public class BoReaLIsSUreLIq extends LayeredModel {

    public BoReaLIsSUreLIq(ResourceLocation baseTexture, ResourceLocation overlayTexture, BORealissUreLiq bounds) {
        super(baseTexture, overlayTexture, bounds);
    }

    public IBakedModel boRealiSSuRELIQ(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> textureGetter) {
        return bake(state, format, textureGetter);
    }

    public static class BORealissUreLiq extends Bounds {

        public BORealissUreLiq(int x, int y, int width, int height) {
            super(x, y, width, height);
        }

        public boolean boRealiSSuRELIQ(int x, int y) {
            return isOutside(x, y);
        }
    }
}
