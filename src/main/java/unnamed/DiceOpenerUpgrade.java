/*
 * Upgrade module of the dice opener chance type that records only whether any upgrade has been
 * applied, saving that one flag under the upgrade NBT key.
 */
package unnamed;

import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.common.upgradeModule.CommonUpgradeModule;
import ru.nikitavov.starngelib.util.StringUtil;

public class DiceOpenerUpgrade extends CommonUpgradeModule {

    public static final int MAX_LEVEL = 1;
    protected boolean upgraded = false;

    public DiceOpenerUpgrade() {
        // Defaults are base 1, no gain per level and at most one level.
        this(1, 0, 1);
    }

    public DiceOpenerUpgrade(double base, double addPerLvl, int maxLvl) {
        super(ReliquaryUpgrades.typesByName.get(StringUtil.IdWithKey("botania_reliquary", "dice_opener_chance")), base, addPerLvl, maxLvl);
    }

    @Override
    public void calculate() {
        // Any positive count from the module base class sets the flag, and zero clears it.
        upgraded = count > 0;
    }

    @Override
    public NBTTagCompound writeToNbt() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74757_a("upgrade", upgraded);
        return nbt;
    }

    @Override
    public void readFromNbt(NBTTagCompound nbt) {
        upgraded = nbt.func_74767_n("upgrade");
    }

    public boolean isUpgraded() {
        return upgraded;
    }
}
