package unnamed;

import net.minecraft.item.EnumRarity;

import vazkii.botania.api.BotaniaAPI;

/**
 * Ancient relics carry Botania's own relic rarity.
 */
public class RelicRarities extends ModRarities {
    public static final EnumRarity ANCIENT = BotaniaAPI.rarityRelic;
    public static final EnumRarity DIVINE = divine;
    /**
     * RARE is vanilla's rarity; DIVINE comes from ModRarities.
     */
    public static final EnumRarity RARE = EnumRarity.RARE;
}
