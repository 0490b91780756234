package com.dravinix.botania_reliquary.energy;

import ru.nikitavov.starngelib.api.common.energy.EnergyType;

public class BorEaLissURELiq extends SkinEnergy {

    public static EnergyType boRealiSSuRELIQ = skinEnergy;

    public static void boRealiSSuRELIQ() {
        register();
        boRealiSSuRELIQ = skinEnergy;
    }
}
