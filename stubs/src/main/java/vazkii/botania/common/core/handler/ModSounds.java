// Stand-in for Botania's sounds; playing them does nothing.
package vazkii.botania.common.core.handler;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public final class ModSounds {
    public static final SoundEvent runeAltarCraft = make("runealtarcraft");
    public static final SoundEvent terraBlade = make("terrablade");
    public static final SoundEvent terraPickMode = make("terrapickmode");

    /**
     * These sounds are never registered here, unlike Botania, which registers each one.
     */
    private static SoundEvent make(String name) {
        return new SoundEvent(new ResourceLocation("botania", name));
    }
}
