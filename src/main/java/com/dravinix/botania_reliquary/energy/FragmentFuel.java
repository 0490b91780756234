/*
 * Registers a "fragments" fuel type with FuelHandler and gives it four fuels, taken from metadata
 * 0 to 3 of the seraph_part item, whose two numbers rise with the metadata. The item comes from
 * the nested holder, so register works only after Forge has injected it.
 */
package com.dravinix.botania_reliquary.energy;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;
import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;
import ru.nikitavov.starngelib.core.energy.FuelHandler;

public class FragmentFuel {

    public static FuelType fragmentFuel = null;

    public static void register() {
        FuelHandler.addFuelType("fragments", fragmentFuel = new FuelType(new ItemStack(SeraphPartHolder.seraphPart, 1, 3), "category.fuel.seraph_part.name", "energy.seraph_part.abbreviation", "fragments"));
        fragmentFuel.addFuel(new BaseFuel(new ItemStack(SeraphPartHolder.seraphPart, 1, 0), 10, 2));
        fragmentFuel.addFuel(new BaseFuel(new ItemStack(SeraphPartHolder.seraphPart, 1, 1), 16, 4));
        fragmentFuel.addFuel(new BaseFuel(new ItemStack(SeraphPartHolder.seraphPart, 1, 2), 20, 6));
        fragmentFuel.addFuel(new BaseFuel(new ItemStack(SeraphPartHolder.seraphPart, 1, 3), 26, 8));
    }

    public static final class SeraphPartHolder {
        /**
         * Forge fills this field through ObjectHolder injection, and it is null until then; every
         * stack built in register depends on it.
         */
        @GameRegistry.ObjectHolder("botania_reliquary:seraph_part")
        public static Item seraphPart;
    }
}
