/*
 * Keeps the warp ward sigil sprite. The sprite is requested whenever the main texture atlas is
 * stitched.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class SigilTextureHolder {

    /**
     * A single shared instance. It must be registered on the event bus for the sprite field to be
     * filled, and until the first stitch the field stays null.
     */
    public static final SigilTextureHolder INSTANCE = new SigilTextureHolder();
    public TextureAtlasSprite sprite;

    @SubscribeEvent
    public void onTextureStitch(TextureStitchEvent.Pre event) {
        // Ignores every texture map other than the game's main atlas.
        if (event.getMap() != Minecraft.func_71410_x().func_147117_R()) return;
        sprite = getSprite(event.getMap(), "warp_ward_sigil", "item/baubles");
    }

    protected SigilTextureHolder() {
    }

    public static TextureAtlasSprite getSprite(TextureMap map, String name, String folder) {
        return map.func_174942_a(new ResourceLocation("botania_reliquary", folder + "/" + name));
    }
}
