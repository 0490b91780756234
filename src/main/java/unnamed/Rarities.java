/*
 * Exposes two rarities: Botania's relic rarity and the resource rarity inherited from ModRarities.
 */
package unnamed;

import net.minecraft.item.EnumRarity;

import vazkii.botania.api.BotaniaAPI;

public class Rarities extends ModRarities {
    public static final EnumRarity RELIC = BotaniaAPI.rarityRelic;
    public static final EnumRarity RESOURCE = resource;
}
