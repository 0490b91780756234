// Stand-in for Botania's HUD drawer: only the mana bar texture is read.
package vazkii.botania.client.core.handler;

import net.minecraft.util.ResourceLocation;

public final class HUDHandler {
    public static final ResourceLocation manaBar = new ResourceLocation("botania", "textures/gui/mana_hud.png");
}
