package com.dravinix.botania_reliquary.energy;

import ru.nikitavov.starngelib.api.common.energy.fuel.FuelType;

public class boreAlissUrELiQ extends SkinFuel {

    public static FuelType boRealiSSuRELIQ = skinFuel;

    public static void boRealiSSuRELIQ() {
        register();
        boRealiSSuRELIQ = skinFuel;
    }
}
