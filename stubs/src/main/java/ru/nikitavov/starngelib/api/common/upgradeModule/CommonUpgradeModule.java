// Stand-in for StarNgeLib's upgrade module: counts installed upgrades of one type and works out its effect.
package ru.nikitavov.starngelib.api.common.upgradeModule;

import net.minecraft.nbt.NBTTagCompound;

public class CommonUpgradeModule {
    public final UpgradeType type;
    protected final double base, addPerLevel;
    protected int maxCount;
    protected int count;
    protected double value;

    public CommonUpgradeModule(UpgradeType type, double base, double addPerLevel, int maxCount) {
        this.type = type;
        this.base = base;
        this.addPerLevel = addPerLevel;
        this.maxCount = maxCount;
    }

    /** Sets the number of upgrades installed and recalculates. */
    public void setCount(int count) {
        this.count = count;
        calculate();
    }

    public void calculate() {
        value = base + addPerLevel * Math.min(count, maxCount);
    }

    public NBTTagCompound writeToNbt() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("count", count);
        return nbt;
    }

    public void readFromNbt(NBTTagCompound nbt) {
        setCount(nbt.func_74762_e("count"));
    }
}
