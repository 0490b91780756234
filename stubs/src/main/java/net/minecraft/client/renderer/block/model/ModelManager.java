// Stand-in for Minecraft's model manager: stitches the atlas, bakes a plain model per registered item
// location, lets the mod swap models in the ModelBakeEvent, and looks models up by location.
package net.minecraft.client.renderer.block.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.registry.IRegistry;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.BakedItemModel;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;

public class ModelManager {
    private final TextureMap textureMap;
    private final Map<ModelResourceLocation, IBakedModel> models = new HashMap<>();
    private final IBakedModel missing;

    public ModelManager(TextureMap textureMap) {
        this.textureMap = textureMap;
        missing = plain();
    }

    /**
     * Every registered location gets an empty-quad model here, whereas Minecraft bakes each one
     * from its model JSON; only the Pre stitch event is posted, never Post.
     */
    public void func_110549_a(IResourceManager resourceManager) {
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(textureMap));
        models.clear();
        for (ModelResourceLocation loc : ModelLoader.getModelLocations())
            models.put(loc, plain());
        IRegistry<ModelResourceLocation, IBakedModel> registry = new IRegistry<ModelResourceLocation, IBakedModel>() {
            @Override
            public IBakedModel func_82594_a(ModelResourceLocation key) {
                return models.get(key);
            }

            @Override
            public void func_82595_a(ModelResourceLocation key, IBakedModel value) {
                models.put(key, value);
            }

            @Override
            public Iterator<ModelResourceLocation> iterator() {
                return models.keySet().iterator();
            }
        };
        MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(this, registry));
    }

    private IBakedModel plain() {
        return new BakedItemModel(ImmutableList.of(), textureMap.func_174944_f(), ImmutableMap.of(), ItemOverrideList.field_188022_a);
    }

    public IBakedModel func_174953_a(ModelResourceLocation location) {
        IBakedModel model = models.get(location);
        return model == null ? missing : model;
    }

    public IBakedModel func_174951_a() {
        return missing;
    }
}
