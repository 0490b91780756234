/*
 * An upgrade module for the type registered as dice_opener_fuel under botania_reliquary. calculate
 * turns the raw count into a bounded upgrades value, and that value is the only state written to
 * NBT or read back from it.
 */
package unnamed;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;

import ru.nikitavov.starngelib.api.common.upgradeModule.CommonUpgradeModule;
import ru.nikitavov.starngelib.util.StringUtil;

public class DiceOpenerFuelModule extends CommonUpgradeModule {
    public static final int DEFAULT_MAX_COUNT = 3;

    int upgrades;

    public DiceOpenerFuelModule() {
        this(1, 0, DEFAULT_MAX_COUNT);
    }

    public DiceOpenerFuelModule(double count, double countPerException, int maxCount) {
        super(ReliquaryUpgrades.typesByName.get(StringUtil.IdWithKey("botania_reliquary", "dice_opener_fuel")), count, countPerException, maxCount);
    }

    @Override
    public void calculate() {
        // Clamps count to the range 0..maxCount. With the default maximum of 3, a count of 5 gives
        // 3 and a negative count gives 0.
        upgrades = MathHelper.func_76125_a(count, 0, maxCount);
    }

    @Override
    public NBTTagCompound writeToNbt() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74768_a("upgrades", upgrades);
        return compound;
    }

    @Override
    public void readFromNbt(NBTTagCompound compound) {
        // A compound without the "upgrades" key reads as 0.
        upgrades = compound.func_74762_e("upgrades");
    }

    public int getUpgrades() {
        return upgrades;
    }
}
