// Stand-in for StarNgeLib's upgrade inventory: holds a mod's upgrade items; a change recounts the tile's modules.
package ru.nikitavov.starngelib.util.itemutil.inventory;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.common.upgradeModule.UpgradeType;
import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;
import ru.nikitavov.starngelib.core.upgrade.UpgradeTypeHandler;

public class UpgradeInventory extends CommonInventory {
    private final String modId;
    private final TileWithUpgrade tile;

    public UpgradeInventory(String modId, int size, TileWithUpgrade tile) {
        super(size, false, false, true, true);
        this.modId = modId;
        this.tile = tile;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        UpgradeType type = UpgradeTypeHandler.getType(stack);
        return type != null && type.modId.equals(modId);
    }

    @Override
    protected void onContentsChanged(int slot) {
        tile.getUpgradeComponent().reload();
    }
}
