// Stand-in for StarNgeLib's energy type registry.
package ru.nikitavov.starngelib.core.energy;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.nikitavov.starngelib.api.common.energy.EnergyType;

public class EnergyHandler {
    public static final Map<String, EnergyType> TYPES = new LinkedHashMap<>();

    public static void addEnergyType(String id, EnergyType type) {
        TYPES.put(id, type);
    }
}
