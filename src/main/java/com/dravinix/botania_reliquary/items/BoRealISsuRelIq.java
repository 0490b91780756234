package com.dravinix.botania_reliquary.items;

public class BoRealISsuRelIq extends unnamed.RelicItem {

    public BoRealISsuRelIq(String name, boolean foil, int variantCount) {
        super(name, foil, variantCount);
    }
}
