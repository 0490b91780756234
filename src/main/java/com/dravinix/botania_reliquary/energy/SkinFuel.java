/*
 * Registers a "skin" fuel type whose fuels are four metadata values of
 * BotaniaReliquary.ItemHolder.RESOURCE. The whole method is skipped when FeatureConfig.level is
 * below 5, the same threshold SkinEnergy uses.
 */
package com.dravinix.botania_reliquary.energy;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;
import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;
import ru.nikitavov.starngelib.core.energy.FuelHandler;

import unnamed.BotaniaReliquary;
import unnamed.FeatureConfig;

public class SkinFuel
{
	public static FuelType skinFuel = null;

	public static void register()
     {
		if(FeatureConfig.level < 5) return;
		// The metadata 3 stack is both the type's icon and its largest fuel, and skinFuel must be
		// assigned here before SkinEnergy.register reads it.
		FuelHandler.addFuelType("skin", skinFuel = new FuelType(new ItemStack(BotaniaReliquary.ItemHolder.RESOURCE, 1, 3), "category.fuel.skin.name", "energy.skin.abbreviation", "skin"));
		skinFuel.addFuel(new BaseFuel(new ItemStack(BotaniaReliquary.ItemHolder.RESOURCE, 1, 0), 1000, 200));
		skinFuel.addFuel(new BaseFuel(new ItemStack(BotaniaReliquary.ItemHolder.RESOURCE, 1, 1), 1500, 300));
		skinFuel.addFuel(new BaseFuel(new ItemStack(BotaniaReliquary.ItemHolder.RESOURCE, 1, 2), 6000, 1000));
		skinFuel.addFuel(new BaseFuel(new ItemStack(BotaniaReliquary.ItemHolder.RESOURCE, 1, 3), 8000, 1250));
	}
}
