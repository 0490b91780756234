// Stand-in for Forge's model loader registry: a model for a location bakes to a plain item model whose
// particle is the sprite of that name.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.util.ResourceLocation;

public class ModelLoaderRegistry {
    public static IModel getModel(ResourceLocation location) throws Exception {
        // Loads no file, unlike Forge; the model has no quads.
        return (state, format, getter) -> new BakedItemModel(ImmutableList.of(), getter.apply(location), ImmutableMap.of(), ItemOverrideList.field_188022_a);
    }

    public static IModel getMissingModel() {
        return (state, format, getter) -> new BakedItemModel(ImmutableList.of(), getter.apply(new ResourceLocation("missingno")), ImmutableMap.of(), ItemOverrideList.field_188022_a);
    }
}
