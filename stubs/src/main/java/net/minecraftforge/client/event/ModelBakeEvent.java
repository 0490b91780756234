// Stand-in for Forge's model bake event: the model manager and the registry of baked models to swap.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.util.registry.IRegistry;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Unlike Forge's event, this one carries no ModelLoader and has no getModelLoader.
 */
public class ModelBakeEvent extends Event {
    private final ModelManager modelManager;
    private final IRegistry<ModelResourceLocation, IBakedModel> modelRegistry;

    public ModelBakeEvent(ModelManager modelManager, IRegistry<ModelResourceLocation, IBakedModel> modelRegistry) {
        this.modelManager = modelManager;
        this.modelRegistry = modelRegistry;
    }

    public ModelManager getModelManager() {
        return modelManager;
    }

    public IRegistry<ModelResourceLocation, IBakedModel> getModelRegistry() {
        return modelRegistry;
    }
}
