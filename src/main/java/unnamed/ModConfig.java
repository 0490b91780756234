/*
 * Reads the mod's Forge configuration into static fields spread over other classes: feature level,
 * event bounds, mana ring capacities, weapon and tool settings, and beacon and dagger costs.
 * loadConfig opens the file, runs readConfig and saves only if reading changed it. readConfig can
 * also run alone on a Configuration that is already loaded. Most integer and float options give
 * bounds that Forge clamps to, while list options and dates are checked in code. Any invalid value
 * throws a RuntimeException that stops the read part way, leaving earlier fields already assigned.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.TerrapickBoreyUpgrade;
import com.dravinix.botania_reliquary.items.TieredManaItem.ManaTier;
import com.dravinix.botania_reliquary.items.TieredManaItem;
import com.dravinix.botania_reliquary.items.relics.DarknessAxe;
import com.dravinix.botania_reliquary.items.relics.SacrificialDaggerConfig;
import com.dravinix.botania_reliquary.items.relics.TerraPickBoreyBase;
import com.dravinix.botania_reliquary.items.relics.UltimateTotem;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ModConfig {
    /**
     * Each constant's name() is the category key in the file, so renaming a constant moves its
     * options to a new section and the old entries are no longer read.
     */
    public enum ConfigCategory {
        HALLOWEEN,
        CUSTOM_RING,
        DARKNESS_AXE,
        TERRAPICK_BOREY,
        ULTIMATE_TOTEM,
        CURSED_BEACON,
        SACRIFICIAL_DAGGER,
        REFACTORING
    }
    /**
     * Passed to Configuration as the file's version string.
     */
    public static final String CONFIG_VERSION = "2.0";
    /**
     * Upper bound for FEATURE_LEVEL, and the value readConfig forces when its environment flag is
     * set.
     */
    public static final int MAX_FEATURE_LEVEL = 12;
    public static boolean extraFeatures = false;
    /**
     * Holds 4 until readConfig runs; afterwards it holds the clamped or forced level, which is
     * also copied to FeatureConfig.level.
     */
    public static int featureLevel = 4;
    public static boolean replaceShadowScroll = false;
    public static boolean gaiaSendScores = false;
    /** Множители для каждого уровня (индекс = уровень Гайи 0-4, значение = множитель). */
    public static int[] gaiaKillScoreMultipliers = new int[]{1, 2, 3, 4, 5};

    /**
     * load must run before readConfig so that values come from the file rather than from the
     * defaults passed in each call.
     */
    public static void loadConfig(File configFile) {
        Configuration config = new Configuration(configFile, CONFIG_VERSION);
        config.load();

        readConfig(config);

        // hasChanged is true when reading created missing entries, so a first run writes every
        // default to disk while an unchanged file is left alone.
        if (config.hasChanged()) {
            config.save();
        }
    }

    public static void readConfig(Configuration config) {
        // Arguments are name, category, default, min and max, then comment; Forge clamps a stored
        // value outside 2 to MAX_FEATURE_LEVEL, so 20 reads as 12 and 1 reads as 2.
        featureLevel = config.getInt(
                "FEATURE_LEVEL",
                "__FEATURE_LEVEL__",
                4, 2, MAX_FEATURE_LEVEL,
                "Feature level. See project README for more information");

        // When the flag is set, the maximum level replaces whatever the file says.
        if (BotaniaReliquary.deobfuscatedEnvironment) {
            featureLevel = MAX_FEATURE_LEVEL;
        }
        // Copied after the override so FeatureConfig sees the final level.
        FeatureConfig.level = featureLevel;

        // The string is parsed with the same DateParser.dateFormat that the option's comment
        // names; a null result is rejected just below.
        HalloweenEvent.startDate = DateParser.parse(
                config.getString(
                        "EVENT_BEGINNING",
                        ConfigCategory.HALLOWEEN.name(),
                        "24.10.2022 00:00",
                        "Halloween event beginning date. Required format: " + DateParser.dateFormat
                ),
                DateParser.dateFormat
        );

        // The event dates have no usable fallback, so an unparsable value aborts loading here
        // instead of leaving startDate null for later readers.
        if (HalloweenEvent.startDate == null) throw new RuntimeException(
                "Botania Reliquary config error: could not parse HALLOWEEN > EVENT_BEGINNING value to date. " +
                "Required date format: " + DateParser.dateFormat
        );

        // Read and checked the same way as the beginning.
        HalloweenEvent.endDate = DateParser.parse(
                config.getString(
                        "EVENT_ENDING",
                        ConfigCategory.HALLOWEEN.name(),
                        "06.11.2022 23:59",
                        "Halloween event ending date. Required format: " + DateParser.dateFormat
                ),
                DateParser.dateFormat
        );

        if (HalloweenEvent.endDate == null) throw new RuntimeException(
                "Botania Reliquary config error: could not parse HALLOWEEN > EVENT_ENDING value to date. " +
                "Required date format: " + DateParser.dateFormat
        );

        // Each tier's capacity is clamped to 10,000 to 1,000,000,000, and put replaces any earlier
        // entry, so calling readConfig again updates the map in place.
        TieredManaItem.MAX_MANA_BY_TIER.put(ManaTier.MANASTEEL, config.getInt(
                "MANA_CAPACITY_MANASTEEL",
                ConfigCategory.CUSTOM_RING.name(),
                500_000, 10_000, 1_000_000_000,
                "Manasteel Mana Ring capacity"
        ));

        TieredManaItem.MAX_MANA_BY_TIER.put(ManaTier.TERRASTEEL, config.getInt(
                "MANA_CAPACITY_TERRASTEEL",
                ConfigCategory.CUSTOM_RING.name(),
                2_000_000, 10_000, 1_000_000_000,
                "Terrasteel Mana Ring capacity"
        ));

        TieredManaItem.MAX_MANA_BY_TIER.put(ManaTier.ULTIMATE, config.getInt(
                "MANA_CAPACITY_ULTIMATE",
                ConfigCategory.CUSTOM_RING.name(),
                20_000_000, 10_000, 1_000_000_000,
                "Ultimate Mana Ring capacity"
        ));

        TieredManaItem.MAX_MANA_BY_TIER.put(ManaTier.IMMORTAL, config.getInt(
                "MANA_CAPACITY_IMMORTAL",
                ConfigCategory.CUSTOM_RING.name(),
                50_000_000, 10_000, 1_000_000_000,
                "Immortal Mana Ring capacity"
        ));

        TieredManaItem.MAX_MANA_BY_TIER.put(ManaTier.AURA, config.getInt(
                "MANA_CAPACITY_AURA",
                ConfigCategory.CUSTOM_RING.name(),
                100_000_000, 10_000, 1_000_000_000,
                "Aura Mana Ring capacity"
        ));

        // Clamped to 1 to 1000 mana per second.
        AuraRingConfig.manaPerSecond = config.getInt(
                "MANA_GENERATION_AURA",
                ConfigCategory.CUSTOM_RING.name(),
                100, 1, 1000,
                "Aura Mana Ring generation per second"
        );

        // Clamped to 5 to 1000, the same range as the active damage below.
        DarknessAxe.inactiveAttackDamage = config.getInt(
                "DAMAGE",
                ConfigCategory.DARKNESS_AXE.name(),
                9, 5, 1000,
                "Default Darkness Axe damage"
        );

        DarknessAxe.activeAttackDamage = config.getInt(
                "DAMAGE_ACTIVE",
                ConfigCategory.DARKNESS_AXE.name(),
                29, 5, 1000,
                "Active Darkness Axe damage"
        );

        // Both chances are floats clamped to 0 to 1.
        DarknessAxe.baseDropChance = config.getFloat(
                "HEAD_CHANCE",
                ConfigCategory.DARKNESS_AXE.name(),
                0.2f, 0, 1,
                "Chance to get head on kill enemy with Active Darkness Axe"
        );

        DarknessAxe.dropChancePerLevel = config.getFloat(
                "LOOTING_BONUS",
                ConfigCategory.DARKNESS_AXE.name(),
                0.1f, 0, 1,
                "Looting bonus chance to get head on kill enemy with Active Darkness Axe (per level, max level 3)"
        );

        // Unlike getInt, config.get takes the category first and the name second. The list is not
        // clamped: fewer than 5 entries throw below, and entries beyond index 4 are kept.
        gaiaKillScoreMultipliers = config.get(
                ConfigCategory.DARKNESS_AXE.name(),
                "GAIA_KILL_SCORE_MULTIPLIERS",
                new int[]{1, 2, 3, 4, 5},
                "Score multipliers for each Gaia level (0-4). Used to calculate total score from kills."
        ).getIntList();
        if (gaiaKillScoreMultipliers.length < 5) {
            throw new RuntimeException(
                "Botania Reliquary config error: GAIA_KILL_SCORE_MULTIPLIERS must have at least 5 values (for Gaia levels 0-4). "
                + "Current length: " + gaiaKillScoreMultipliers.length
            );
        }

        // Read from the DARKNESS_AXE category, like the multipliers.
        gaiaSendScores = config.get(
                ConfigCategory.DARKNESS_AXE.name(),
                "GAIA_KILL_SEND_SCORES",
                false,
                "Should the scores be sent to backend/compose"
        ).getBoolean();

        // The field's current value is the default, and the result, clamped to 0 to 32, is what
        // the RADIUS_ON_LEVEL check compares against, so this read must stay before that check.
        TerraPickBoreyBase.Settings.maxRadius = config.getInt(
                "MAXIMUM_RADIUS_ALLOWED",
                ConfigCategory.TERRAPICK_BOREY.name(),
                TerraPickBoreyBase.Settings.maxRadius,
                0, 32,
                "Maximum allowed radius for pickaxe. Just to be sure you didn't make mistake with radiuses"
        );

        // The three per-level lists default to the values from Settings; Forge does not enforce
        // the ranges given in their comments, so only the size and radius checks further down
        // apply.
        int[] manaAmounts = config.get(
                ConfigCategory.TERRAPICK_BOREY.name(),
                "MANA_AMOUNT_FOR_UPGRADABLE",
                TerraPickBoreyBase.Settings.defaultManaAmounts(),
                String.format(
                        "How much mana do you need to may upgrade pickaxe to next level (excluding last level - how much mana do you need to get advancement) [range: 1 ~ %,d]",
                        Integer.MAX_VALUE
                )
        ).getIntList();

        double[] efficiencies = config.get(
                ConfigCategory.TERRAPICK_BOREY.name(),
                "EFFICIENCY_ON_LEVEL",
                TerraPickBoreyBase.Settings.defaultEfficiencies(),
                "Bonus efficiency on each level (will be added to default efficiency) [range: 0.0 ~ 100.0]"
        ).getDoubleList();

        int[] radiuses = config.get(
                ConfigCategory.TERRAPICK_BOREY.name(),
                "RADIUS_ON_LEVEL",
                TerraPickBoreyBase.Settings.defaultRadii(),
                "Mining radius on each level if pickaxe is active [range: 1 ~ 32]"
        ).getIntList();

        // The three per-level lists describe the same levels, so their lengths must match; for
        // example 5, 5 and 4 entries fail here with all three sizes reported. Lists that pass
        // become the levels.
        if (!TerraPickBoreyBase.Settings.applyLevels(manaAmounts, efficiencies, radiuses))
            throw new RuntimeException(
                    String.format(
                            "Botania Reliquary: Wrong config values.\n" +
                            "Category: TERRAPICK_BOREY.\n" +
                            "Whats wrong: you need same list sizes for MANA_AMOUNT_FOR_UPGRADABLE, EFFICIENCY_ON_LEVEL and RADIUS_ON_LEVEL options.\n" +
                            "You have: %s, %s and %s",
                            manaAmounts.length, efficiencies.length, radiuses.length
                    )
            );

        // The lists that passed above are now the levels, so radiusOnLevel holds the radii just
        // loaded.
        if (TerraPickBoreyBase.Settings.radiusOnLevel.stream().anyMatch(radius -> radius > TerraPickBoreyBase.Settings.maxRadius))
            throw new RuntimeException("Botania Reliquary: Wrong config values.\n" +
                    "Category: TERRAPICK_BOREY.\n" +
                    "Some options in RADIUS_ON_LEVEL bigger than MAXIMUM_RADIUS_ALLOWED value");

        // The option is in ticks and each tick counts as 50 ms, so the default 12,000 ticks
        // becomes 600,000 ms.
        UltimateTotem.CooldownTracker.cooldownMs = 50 * config.getInt(
                "COOLDOWN",
                ConfigCategory.ULTIMATE_TOTEM.name(),
                12_000, 1, Integer.MAX_VALUE,
                "Cooldown between using Ultimate Totem (in ticks, default 10 min)"
        );

        // Range 0 to Integer.MAX_VALUE, so a cost of 0 is accepted.
        UltimateTotem.manaCost = config.getInt(
                "MANA_COST",
                ConfigCategory.ULTIMATE_TOTEM.name(),
                100_000, 0, Integer.MAX_VALUE,
                "Mana cost per totem use"
        );

        // Stored under TERRAPICK_BOREY even though it is read after the totem options; the
        // category argument, not the order of reads, decides the section in the file.
        TerrapickBoreyUpgrade.SHOW_GAIA_LOOT = config.getBoolean(
                "UPGRADE_DROP_ENABLED",
                ConfigCategory.TERRAPICK_BOREY.name(),
                true,
                "Is terrapick borey upgrade may drop from Gaia and Dices"
        );

        // Range 0 to Integer.MAX_VALUE, so a value of 0 is accepted.
        CursedBeaconBlock.manaCapacity = config.getInt(
                "MANA_PER_CALL",
                ConfigCategory.CURSED_BEACON.name(),
                10_000, 0, Integer.MAX_VALUE,
                "How much mana required to summon Doppleganger with no mobs. If mana not enough, Doppleganger will be summoned with mobs"
        );

        // Mana per use and LP per use are read as separate values, each at least 0.
        SacrificialDaggerConfig.manaPerUsage = config.getInt(
                "MANA_PER_USAGE",
                ConfigCategory.SACRIFICIAL_DAGGER.name(),
                1_000, 0, Integer.MAX_VALUE,
                "How much mana queried on dagger use"
        );

        SacrificialDaggerConfig.lpPerUsage = config.getInt(
                "LP_PER_USAGE",
                ConfigCategory.SACRIFICIAL_DAGGER.name(),
                100, 0, Integer.MAX_VALUE,
                "How much LP player will have from dagger usage"
        );

        // Decides whether the four BONUS options below are read at all.
        SacrificialDaggerConfig.enableBonus = config.getBoolean(
                "ENABLE_BONUS",
                ConfigCategory.SACRIFICIAL_DAGGER.name(),
                false,
                "If true and player has enough mana, dagger will drain more mana and grant more LP " +
                "(for example, instead of 10 000 mana / 1 000 LP will process 100 000 mana / 10 000 LP per click, if player has 1 000 000 mana)"
        );

        // When this is disabled, the bonus keys are neither read nor created in the file, and the
        // bonusX fields keep whatever values they already held.
        if (SacrificialDaggerConfig.enableBonus) {
            SacrificialDaggerConfig.bonusX10 = config.getFloat(
                    "BONUS_X10",
                    ConfigCategory.SACRIFICIAL_DAGGER.name(),
                    0.05F, 0, 100,
                    "bonus modifier for x10 draining"
            );

            SacrificialDaggerConfig.bonusX50 = config.getFloat(
                    "BONUS_X50",
                    ConfigCategory.SACRIFICIAL_DAGGER.name(),
                    0.15F, 0, 100,
                    "bonus modifier for x50 draining"
            );

            SacrificialDaggerConfig.bonusX250 = config.getFloat(
                    "BONUS_X250",
                    ConfigCategory.SACRIFICIAL_DAGGER.name(),
                    0.25F, 0, 100,
                    "bonus modifier for x250 draining"
            );

            SacrificialDaggerConfig.bonusX1000 = config.getFloat(
                    "BONUS_X1000",
                    ConfigCategory.SACRIFICIAL_DAGGER.name(),
                    0.5F, 0, 100,
                    "bonus modifier for x1000 draining"
            );
        }

        // Last option read; REFACTORING holds only this key.
        replaceShadowScroll = config.getBoolean(
                "REFACTOR_SHADOW_SCROLL",
                ConfigCategory.REFACTORING.name(),
                false,
                "If true, replaces ItemShadowScroll with ItemEffectScroll(NIGHT_VISION)"
        );
    }

}
