// Stand-in for StarNgeLib's tile with inventories: an inventory component, plus the automation-facing inventories joined as one.
package ru.nikitavov.starngelib.api.tile;

import net.minecraftforge.items.IItemHandlerModifiable;

import ru.nikitavov.starngelib.core.component.InventoryComponent;
import ru.nikitavov.starngelib.util.itemutil.inventory.MultipleInventory;

public abstract class TileWithInventory extends TileWithComponent {
    protected final InventoryComponent inventoryComponent;
    protected MultipleInventory inventoryInputAndOutput;

    public TileWithInventory() {
        inventoryComponent = addComponent(new InventoryComponent(this));
    }

    public InventoryComponent getInventoryComponent() {
        return inventoryComponent;
    }

    public abstract String getInventoryName();

    public abstract void initInventoriesFilter();

    protected abstract IItemHandlerModifiable[] collectInputAndOutputInventories();

    protected abstract void initCapability();

    @Override
    protected void onReady() {
        inventoryInputAndOutput = new MultipleInventory(collectInputAndOutputInventories());
        initInventoriesFilter();
        initCapability();
    }
}
