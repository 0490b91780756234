package unnamed;

/**
 * The dice opener's time upgrade; its level is the number of upgrades counted.
 */
public class TimeUpgradeModule extends DiceOpenerFuelModule {
    /**
     * No cap is applied here, so zero upgrades gives level 0.
     */
    public int getLevel() {
        return getUpgrades();
    }
}
