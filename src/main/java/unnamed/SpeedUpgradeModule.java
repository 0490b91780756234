package unnamed;

/**
 * The dice opener's speed upgrade.
 */
public class SpeedUpgradeModule extends DiceOpenerSpeedModule {
}
