/*
 * Upgrade module whose level is taken from the installed count, bounded by 0 and maxCount, and
 * which is saved to and loaded from NBT under the key "upgrades".
 */
package unnamed;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;

import ru.nikitavov.starngelib.api.common.upgradeModule.CommonUpgradeModule;
import ru.nikitavov.starngelib.util.StringUtil;

public class DiceOpenerSpeedModule extends CommonUpgradeModule {
    public static final int MAX_LEVEL = 3;
    int level;

    public DiceOpenerSpeedModule() {
        // Defaults to value 1, step 0 and a maximum of 3 levels.
        this(1, 0, MAX_LEVEL);
    }

    public DiceOpenerSpeedModule(double value, double step, int maxLevel) {
        // The module type is looked up by the botania_reliquary dice_opener_speed id. The level
        // stays at the int default of 0 until calculate or readFromNbt runs.
        super(ReliquaryUpgrades.typesByName.get(StringUtil.IdWithKey("botania_reliquary", "dice_opener_speed")), value, step, maxLevel);
    }

    @Override
    public void calculate() {
        this.level = MathHelper.func_76125_a(count, 0, maxCount);
    }

    @Override
    public NBTTagCompound writeToNbt() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("upgrades", level);
        return nbt;
    }

    @Override
    public void readFromNbt(NBTTagCompound nbt) {
        level = nbt.func_74762_e("upgrades");
    }

    public int getLevel() {
        return level;
    }

}
