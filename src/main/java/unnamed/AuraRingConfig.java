package unnamed;

/**
 * Read on every ring tick, so a change at runtime applies at once.
 */
public class AuraRingConfig {
    /**
     * Mana the aura mana ring makes each second; ModConfig reads it from the config file.
     */
    public static int manaPerSecond = 100;
}
