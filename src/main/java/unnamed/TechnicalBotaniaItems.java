package unnamed;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Forge fills these static fields by registry name once items are registered.
 */
public class TechnicalBotaniaItems {

    /**
     * Stays null when that mod is absent.
     */
    @GameRegistry.ObjectHolder("technicalbotania:dummy")
    public static Item dummy;
}
