// Stand-in for StarNgeLib's upgrade type: a named kind of upgrade of a mod; its item is "<modid>:upgrade" with meta = index.
package ru.nikitavov.starngelib.api.common.upgradeModule;

import ru.nikitavov.starngelib.util.StringUtil;

public class UpgradeType {
    public final String name, modId, unlocalizedName;
    public final int index;

    public UpgradeType(String name, String modId, String unlocalizedName, int index) {
        this.name = name;
        this.modId = modId;
        this.unlocalizedName = unlocalizedName;
        this.index = index;
    }

    public String getId() {
        return StringUtil.IdWithKey(modId, name);
    }
}
