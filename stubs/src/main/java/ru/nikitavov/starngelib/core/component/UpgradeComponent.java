// Stand-in for StarNgeLib's upgrade component: modules whose counts come from the upgrade inventory.
package ru.nikitavov.starngelib.core.component;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.common.upgradeModule.CommonUpgradeModule;
import ru.nikitavov.starngelib.api.common.upgradeModule.UpgradeType;
import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;
import ru.nikitavov.starngelib.core.upgrade.UpgradeTypeHandler;
import ru.nikitavov.starngelib.util.itemutil.inventory.UpgradeInventory;

public class UpgradeComponent extends TileComponent {
    private CommonUpgradeModule[] modules = new CommonUpgradeModule[0];
    private UpgradeInventory inventory;
    private boolean reloadEnabled = true;

    public UpgradeComponent(TileWithUpgrade tile) {
        super(tile);
    }

    public void initUpgrades(CommonUpgradeModule... modules) {
        this.modules = modules;
    }

    public void initInventory(UpgradeInventory inventory) {
        this.inventory = inventory;
    }

    public void disableReload() {
        reloadEnabled = false;
    }

    public UpgradeType[] getUpgradeTypes() {
        UpgradeType[] types = new UpgradeType[modules.length];
        for (int i = 0; i < modules.length; i++) types[i] = modules[i].type;
        return types;
    }

    /** Counts the upgrade items of each module's type, recalculates the modules and tells the tile. */
    public void reload() {
        if (!reloadEnabled || inventory == null) return;
        for (CommonUpgradeModule module : modules) {
            int count = 0;
            for (int i = 0; i < inventory.getSlots(); i++) {
                ItemStack stack = inventory.getStackInSlot(i);
                if (module.type != null && UpgradeTypeHandler.getType(stack) == module.type) count += stack.func_190916_E();
            }
            module.setCount(count);
        }
        ((TileWithUpgrade) tile).reloadUpgrade();
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        for (int i = 0; i < modules.length; i++) nbt.func_74782_a("module" + i, modules[i].writeToNbt());
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        for (int i = 0; i < modules.length; i++) modules[i].readFromNbt(nbt.func_74775_l("module" + i));
    }
}
