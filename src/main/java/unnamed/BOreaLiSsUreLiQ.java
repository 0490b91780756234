package unnamed;

import java.util.Map;

import ru.nikitavov.starngelib.api.common.upgradeModule.UpgradeType;

public class BOreaLiSsUreLiQ extends ReliquaryUpgrades {
    // Set in register together with typesByName.
    public static Map<String, UpgradeType> boRealiSSuRELIQ;
}
