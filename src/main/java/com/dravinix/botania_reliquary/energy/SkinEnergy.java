/*
 * Registers a "skin" energy type built on SkinFuel.skinFuel, but only when FeatureConfig.level is
 * 5 or more; below that skinEnergy stays null.
 */
package com.dravinix.botania_reliquary.energy;

import ru.nikitavov.starngelib.api.common.energy.EnergyType;
import ru.nikitavov.starngelib.core.energy.EnergyHandler;

import unnamed.FeatureConfig;

public class SkinEnergy
{
	public static EnergyType skinEnergy = null;

	public static void register()
	{
		if(FeatureConfig.level < 5) return;
		EnergyHandler.addEnergyType("skin", skinEnergy = new EnergyType(SkinFuel.skinFuel));
	}
}
