// Stand-in for StarNgeLib's tile with upgrades: an upgrade component recounted from its upgrade inventory.
package ru.nikitavov.starngelib.api.tile;

import ru.nikitavov.starngelib.core.component.UpgradeComponent;

public abstract class TileWithUpgrade extends TileWithInventory {
    protected final UpgradeComponent upgradeComponent;

    public TileWithUpgrade() {
        upgradeComponent = addComponent(new UpgradeComponent(this));
    }

    public UpgradeComponent getUpgradeComponent() {
        return upgradeComponent;
    }

    /** Called after the upgrade modules were recounted. */
    public abstract void reloadUpgrade();

    @Override
    protected void onReady() {
        super.onReady();
        upgradeComponent.reload();
    }
}
