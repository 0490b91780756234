package unnamed;

/**
 * The dice opener's booster upgrade: active once any is installed.
 */
public class BoosterUpgradeModule extends DiceOpenerUpgrade {
    /**
     * Same as isUpgraded; there is no separate on/off switch.
     */
    public boolean isActive() {
        return isUpgraded();
    }
}
