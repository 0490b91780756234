// Stand-in for Botania's boss interface: what its boss bar reads from the boss.
package vazkii.botania.api.boss;

import java.awt.Rectangle;
import java.util.UUID;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.ResourceLocation;
import vazkii.botania.api.internal.ShaderCallback;

public interface IBotaniaBoss {
    ResourceLocation getBossBarTexture();

    Rectangle getBossBarTextureRect();

    Rectangle getBossBarHPTextureRect();

    int bossBarRenderCallback(ScaledResolution res, int x, int y);

    UUID getBossInfoUuid();

    int getBossBarShaderProgram(boolean background);

    ShaderCallback getBossBarShaderCallback(boolean background, int shader);
}
