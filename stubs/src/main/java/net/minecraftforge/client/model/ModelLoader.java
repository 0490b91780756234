// Stand-in for Forge's model loader: records which model location each item and metadata uses.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> LOCATIONS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation location) {
        LOCATIONS.computeIfAbsent(item, k -> new HashMap<>()).put(meta, location);
    }

    public static ModelResourceLocation getModelLocation(Item item, int meta) {
        ModelResourceLocation loc = LOCATIONS.getOrDefault(item, new HashMap<>()).get(meta);
        ResourceLocation name = item.getRegistryName();
        return loc != null || name == null ? loc : new ModelResourceLocation(name, "inventory");
    }

    public static Collection<ModelResourceLocation> getModelLocations() {
        List<ModelResourceLocation> all = new ArrayList<>();
        LOCATIONS.values().forEach(m -> all.addAll(m.values()));
        return all;
    }

    public static Function<ResourceLocation, TextureAtlasSprite> defaultTextureGetter() {
        return loc -> Minecraft.func_71410_x().func_147117_R().func_110572_b(loc.toString());
    }
}
