/*
 * Registers a "fragments" energy type built on FragmentFuel.fragmentFuel and keeps it here, so
 * FragmentFuel.register must run first.
 */
package com.dravinix.botania_reliquary.energy;

import ru.nikitavov.starngelib.api.common.energy.EnergyType;
import ru.nikitavov.starngelib.core.energy.EnergyHandler;

public class EnergyTypeFragments {

    public static EnergyType fragmentsType = null;

    public static void register() {
        EnergyHandler.addEnergyType("fragments", fragmentsType = new EnergyType(FragmentFuel.fragmentFuel));
    }

}
