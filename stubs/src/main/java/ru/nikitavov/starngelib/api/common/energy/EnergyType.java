// Stand-in for StarNgeLib's energy type: a kind of energy and the fuel type that makes it.
package ru.nikitavov.starngelib.api.common.energy;

import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;

public class EnergyType {
    private final FuelType fuelType;

    public EnergyType(FuelType fuelType) {
        this.fuelType = fuelType;
    }

    public FuelType getFuelType() {
        return fuelType;
    }
}
