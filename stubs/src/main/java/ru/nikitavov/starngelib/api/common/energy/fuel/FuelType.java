// Stand-in for StarNgeLib's fuel type: a named set of fuels that feed one energy type.
package ru.nikitavov.starngelib.api.common.energy.fuel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FuelType {
    public final ItemStack icon;
    public final String name, abbreviation;
    private final String id;
    private final List<BaseFuel> fuels = new ArrayList<>();

    public FuelType(ItemStack icon, String name, String abbreviation, String id) {
        this.icon = icon;
        this.name = name;
        this.abbreviation = abbreviation;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void addFuel(BaseFuel fuel) {
        fuels.add(fuel);
    }

    public BaseFuel getFuel(ItemStack stack) {
        for (BaseFuel fuel : fuels)
            if (fuel.matches(stack)) return fuel;
        return null;
    }

    public boolean isFuel(ItemStack stack) {
        return getFuel(stack) != null;
    }
}
