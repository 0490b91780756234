package unnamed;

/**
 * The machine upgrades, registered as "upgrade": metadata 0 to 2 are the dice opener's chance,
 * fuel and speed upgrade types of ReliquaryUpgrades, whose upgrade slots tell them apart by that
 * metadata.
 */
public class UpgradeItem extends RelicItem {

    public UpgradeItem() {
        // Takes no name argument, unlike the other relic items, so every instance is named
        // "upgrade".
        super("upgrade", false, 3);
    }
}
