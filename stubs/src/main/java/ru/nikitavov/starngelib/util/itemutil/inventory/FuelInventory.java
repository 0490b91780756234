// Stand-in for StarNgeLib's fuel inventory: accepts only fuels of its energy type; burned by the energy component.
package ru.nikitavov.starngelib.util.itemutil.inventory;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.common.energy.EnergyType;

public class FuelInventory extends CommonInventory {
    private final EnergyType energyType;

    public FuelInventory(int size, EnergyType energyType) {
        super(size, true, false, true, true);
        this.energyType = energyType;
    }

    public EnergyType getEnergyType() {
        return energyType;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return energyType != null && energyType.getFuelType() != null && energyType.getFuelType().isFuel(stack);
    }
}
