// Stand-in for StarNgeLib's fuel: an item worth an amount of energy, burned at a rate per tick.
package ru.nikitavov.starngelib.api.common.energy.fuel;

import net.minecraft.item.ItemStack;

public class BaseFuel {
    private final ItemStack stack;
    private final int amountOfEnergyInItem;
    private final int energyPerTick;

    public BaseFuel(ItemStack stack, int amountOfEnergyInItem, int energyPerTick) {
        this.stack = stack;
        this.amountOfEnergyInItem = amountOfEnergyInItem;
        this.energyPerTick = energyPerTick;
    }

    public boolean matches(ItemStack other) {
        return !other.func_190926_b() && other.func_77973_b() == stack.func_77973_b()
                && other.func_77960_j() == stack.func_77960_j();
    }

    public int getAmountOfEnergyInItem() {
        return amountOfEnergyInItem;
    }

    public int getEnergyPerTick() {
        return energyPerTick;
    }
}
