package com.dravinix.botania_reliquary.items.relics;

/**
 * Sacrificial dagger settings; ModConfig fills them from the config file, the bonus
 * multipliers only when the bonus is enabled.
 */
public class SacrificialDaggerConfig {
    /**
     * Defaults until ModConfig reads the file. The four bonus values keep theirs while enableBonus
     * is false.
     */
    public static int manaPerUsage = 1000;
    public static int lpPerUsage = 100;
    public static boolean enableBonus = false;
    public static float bonusX10 = 0.05F;
    public static float bonusX50 = 0.15F;
    public static float bonusX250 = 0.25F;
    public static float bonusX1000 = 0.5F;
}
