package com.dravinix.botania_reliquary.energy;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;
import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;
import ru.nikitavov.starngelib.core.energy.FuelHandler;

/**
 * Finds the fuel a stack is, among the fuel types registered so far (skin and fragments).
 */
public class FuelRegistry {

    /**
     * Public and not final, so the shared instance can be replaced.
     */
    public static FuelRegistry instance = new FuelRegistry();

    private final Fuels fuels = new Fuels();

    public Fuels getFuels() {
        return fuels;
    }

    public static class Fuels {

        /**
         * The first registered fuel type that knows the stack decides; null when none does.
         */
        @Nullable
        public BaseFuel get(ItemStack stack) {
            // When two types know the same stack, the winner is whichever comes first in the
            // iteration order of TYPES.
            for (FuelType type : FuelHandler.TYPES.values()) {
                BaseFuel fuel = type.getFuel(stack);
                if (fuel != null)
                    return fuel;
            }
            return null;
        }
    }
}
