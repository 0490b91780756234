package com.dravinix.botania_reliquary.energy;

public class BORealissUreLiq extends FragmentFuel {

    public static void boRealiSSuRELIQ() {
        register();
    }
}
