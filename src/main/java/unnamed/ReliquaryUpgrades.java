/*
 * Registers three upgrade types for the dice opener (chance, fuel and speed, numbered 0 to 2) with
 * UpgradeTypeHandler under botania_reliquary. It then caches the name-to-type map for that id.
 */
package unnamed;

import java.util.Map;

import ru.nikitavov.starngelib.api.common.upgradeModule.UpgradeType;
import ru.nikitavov.starngelib.core.upgrade.UpgradeTypeHandler;

public class ReliquaryUpgrades {
    public static Map<String, UpgradeType> typesByName;

    public static void register() {
        UpgradeTypeHandler.register(new UpgradeType("dice_opener_chance", "botania_reliquary", "item.upgrade.dice_opener.chance", 0));
        UpgradeTypeHandler.register(new UpgradeType("dice_opener_fuel", "botania_reliquary", "item.upgrade.dice_opener.fuel", 1));
        UpgradeTypeHandler.register(new UpgradeType("dice_opener_speed", "botania_reliquary", "item.upgrade.dice_opener.speed", 2));
        // typesByName stays null until register() runs, and it is filled only after all three
        // registrations.
        typesByName = UpgradeTypeHandler.getTypesNameMapByModId("botania_reliquary");
    }
}
