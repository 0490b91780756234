package unnamed;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;

/**
 * Registers the items that depend on another mod; BotaniaReliquary calls it from its item event.
 */
public interface RelicItemRegistrar {

    /**
     * Runs during the item registry event; implementations register through the given event.
     */
    void registerItems(RegistryEvent.Register<Item> event);
}
