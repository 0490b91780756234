package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A tile that draws its own HUD while the player looks at it.
 */
public interface HudRenderable {

    /**
     * Stripped from the server side, so server code must never call it.
     */
    @SideOnly(Side.CLIENT)
    void renderHud(Minecraft mc, ScaledResolution res);
}
