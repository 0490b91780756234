/*
 * A client-side bauble render interface that fulfils ArmorBaubleRender's getSprites by returning
 * getTextureSprites, so implementers supply only getTextureSprites.
 */
package unnamed;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface SpriteBaubleRender extends ArmorBaubleRender {

    @SideOnly(Side.CLIENT)
    TextureAtlasSprite[] getTextureSprites();

    @Override
    @SideOnly(Side.CLIENT)
    default TextureAtlasSprite[] getSprites() {
        return getTextureSprites();
    }
}
