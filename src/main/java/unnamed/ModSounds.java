/*
 * Creates one sound event when the class loads and adds it to the game's SoundEvent registry when
 * Forge fires the registry event for the mod.
 */
package unnamed;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "botania_reliquary")
public class ModSounds {

    /**
     * The static initializer builds SERAPH before any static method can run, so registerSounds
     * never sees it null.
     */
    public static final SoundEvent SERAPH = registerSound("music.seraph");

    private static SoundEvent registerSound(String sound) {
        ResourceLocation loc = new ResourceLocation("botania_reliquary", sound);
        // The same location serves as both the sound's name and its registry name.
        return new SoundEvent(loc).setRegistryName(loc);
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        event.getRegistry().register(SERAPH);
    }
}
