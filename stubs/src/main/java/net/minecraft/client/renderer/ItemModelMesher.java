// Stand-in for Minecraft's item model mesher: gives access to the model manager.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ModelManager;

public class ItemModelMesher {
    private final ModelManager modelManager;

    public ItemModelMesher(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public ModelManager func_178083_a() {
        return modelManager;
    }
}
