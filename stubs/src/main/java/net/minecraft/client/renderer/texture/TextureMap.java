// Stand-in for Minecraft's block/item atlas: sprites registered by location, missing sprite otherwise.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class TextureMap {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();
    private final TextureAtlasSprite missing = TextureAtlasSprite.load(new ResourceLocation("missingno"));

    public TextureAtlasSprite func_174942_a(ResourceLocation location) {
        // Loads at once; Minecraft registers the sprite and loads it at the next stitch.
        return sprites.computeIfAbsent(location.toString(), k -> TextureAtlasSprite.load(location));
    }

    public TextureAtlasSprite func_110572_b(String name) {
        return sprites.getOrDefault(new ResourceLocation(name).toString(), missing);
    }

    public TextureAtlasSprite func_174944_f() {
        return missing;
    }
}
