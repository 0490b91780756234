package unnamed;

import java.util.Map;

import ru.nikitavov.starngelib.api.common.upgradeModule.UpgradeType;

public class BOreaLiSsUreLiQ extends ReliquaryUpgrades {
    public static Map<String, UpgradeType> boRealiSSuRELIQ;
}
