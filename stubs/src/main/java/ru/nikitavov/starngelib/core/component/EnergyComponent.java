// Stand-in for StarNgeLib's energy component: stores energy; each tick burns fuel from the tile's fuel inventories into it.
package ru.nikitavov.starngelib.core.component;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.common.energy.EnergyContainer;
import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;
import ru.nikitavov.starngelib.api.tile.TileWithComponent;
import ru.nikitavov.starngelib.api.tile.TileWithInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.FuelInventory;

public class EnergyComponent extends TileComponent {
    private final EnergyContainer container;
    private int burnLeft, burnRate;

    public EnergyComponent(TileWithComponent tile, EnergyContainer container) {
        super(tile);
        this.container = container;
    }

    public EnergyContainer getContainer() {
        return container;
    }

    public int getAmountEnergy() {
        return container.getAmount();
    }

    public int getCapacity() {
        return container.getCapacity();
    }

    @Override
    public void update() {
        if (tile.func_145831_w() != null && tile.func_145831_w().field_72995_K) return;
        if (burnLeft <= 0 && container.getAmount() < container.getCapacity()) startBurning();
        if (burnLeft > 0) burnLeft -= container.add(Math.min(burnRate, burnLeft));
    }

    /** Takes one fuel item from the tile's fuel inventories of this energy type. */
    private void startBurning() {
        if (!(tile instanceof TileWithInventory) || container.getType() == null) return;
        for (CommonInventory inv : ((TileWithInventory) tile).getInventoryComponent().getInventories()) {
            if (!(inv instanceof FuelInventory) || ((FuelInventory) inv).getEnergyType() != container.getType()) continue;
            for (int i = 0; i < inv.getSlots(); i++) {
                ItemStack stack = inv.getStackInSlot(i);
                BaseFuel fuel = stack.func_190926_b() ? null : container.getType().getFuelType().getFuel(stack);
                if (fuel == null) continue;
                ItemStack left = stack.func_77946_l();
                left.func_190918_g(1);
                inv.setStackInSlot(i, left.func_190926_b() ? ItemStack.field_190927_a : left);
                burnLeft = fuel.getAmountOfEnergyInItem();
                burnRate = Math.max(1, fuel.getEnergyPerTick());
                return;
            }
        }
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        nbt.func_74768_a("energy", container.getAmount());
        nbt.func_74768_a("burnLeft", burnLeft);
        nbt.func_74768_a("burnRate", burnRate);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        container.setAmount(nbt.func_74762_e("energy"));
        burnLeft = nbt.func_74762_e("burnLeft");
        burnRate = nbt.func_74762_e("burnRate");
    }
}
