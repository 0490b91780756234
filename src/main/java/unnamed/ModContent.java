package unnamed;

import com.dravinix.botania_reliquary.items.relics.DarknessAxe;

public class ModContent {

    /**
     * Read once when the class loads, so later changes to the load state are not seen.
     */
    public static final boolean technicalBotaniaLoaded = ModLoadCache.isLoaded("technicalbotania");

    public static class items extends BotaniaReliquary.ItemHolder {
    }

    /**
     * Loot settings from the config file: the feature level and the looting bonus per level.
     */
    public static class config {
        public static int getTier() {
            return ModConfig.featureLevel;
        }

        public static float getLootingScale() {
            return DarknessAxe.dropChancePerLevel;
        }
    }
}
