// Stand-in for Botania's boss bar drawer: only the default bar texture is read.
package vazkii.botania.client.core.handler;

import net.minecraft.util.ResourceLocation;

public final class BossBarHandler {
    public static final ResourceLocation defaultBossBar = new ResourceLocation("botania", "textures/gui/boss_bar.png");
}
