// Stand-in for StarNgeLib's inventory component: a tile's inventories, joined in order, saved with the tile.
package ru.nikitavov.starngelib.core.component;

import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.tile.TileWithComponent;
import ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.MultipleInventory;

public class InventoryComponent extends TileComponent {
    private List<CommonInventory> inventories = Arrays.asList();
    private MultipleInventory multipleInventory = new MultipleInventory();

    public InventoryComponent(TileWithComponent tile) {
        super(tile);
    }

    public void initInventory(CommonInventory... list) {
        inventories = Arrays.asList(list);
        multipleInventory = new MultipleInventory(list);
    }

    public List<CommonInventory> getInventories() {
        return inventories;
    }

    public MultipleInventory getMultipleInventory() {
        return multipleInventory;
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        for (int i = 0; i < inventories.size(); i++) nbt.func_74782_a("inv" + i, inventories.get(i).serializeNBT());
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        for (int i = 0; i < inventories.size(); i++) inventories.get(i).deserializeNBT(nbt.func_74775_l("inv" + i));
    }
}
