// Stand-in for StarNgeLib's fuel type registry.
package ru.nikitavov.starngelib.core.energy;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;

public class FuelHandler {
    public static final Map<String, FuelType> TYPES = new LinkedHashMap<>();

    public static void addFuelType(String id, FuelType type) {
        TYPES.put(id, type);
    }
}
