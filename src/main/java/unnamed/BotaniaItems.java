/*
 * Holds Botania items that Forge's object-holder injection fills in by registry name, so the rest
 * of the code can refer to them through plain Item fields. Each field gives a full "botania:" id,
 * which overrides the class-level "botania_reliquary" namespace for that field.
 */
package unnamed;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * This class must be in sync with Botania ones
 */
@GameRegistry.ObjectHolder("botania_reliquary")
public class BotaniaItems {

    @GameRegistry.ObjectHolder("botania:manaresource")
    public static Item manaResource;

    @GameRegistry.ObjectHolder("botania:recordGaia1")
    public static Item recordGaia1;

    @GameRegistry.ObjectHolder("botania:recordGaia2")
    public static Item recordGaia2;

    @GameRegistry.ObjectHolder("botania:gaiaHead")
    public static Item gaiaHead;

    @GameRegistry.ObjectHolder("botania:blackLotus")
    public static Item blackLotus;

    @GameRegistry.ObjectHolder("botania:ancientWill")
    public static Item ancientWill;

    @GameRegistry.ObjectHolder("botania:overgrowthSeed")
    public static Item overgrowthSeed;

    @GameRegistry.ObjectHolder("botania:dice")
    public static Item dice;

    @GameRegistry.ObjectHolder("botania:rune")
    public static Item rune;

}
