// Stand-in for StarNgeLib's JEI fuel category: only the uid it gives each fuel type.
package ru.nikitavov.starngelib.integration.jei.category;

import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;

public class FuelCategory {
    public static String getId(FuelType type) {
        return "starngelib.fuel." + type.getId();
    }
}
