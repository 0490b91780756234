package unnamed;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class bOREAlIssURelIq extends SigilTextureHolder {

    public static bOREAlIssURelIq boRealiSSuRELIQ;
    public TextureAtlasSprite bOreALIsSUrEliQ;

    protected bOREAlIssURelIq() {
        boRealiSSuRELIQ = this;
    }

    @Override
    @SubscribeEvent
    public void onTextureStitch(TextureStitchEvent.Pre event) {
        super.onTextureStitch(event);
        bOreALIsSUrEliQ = sprite;
    }
}
