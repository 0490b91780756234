package com.dravinix.botania_reliquary.items;

public class bOReaLissUReLIQ extends unnamed.RelicItem {

    public bOReaLissUReLIQ(String name) {
        super(name, true);
    }
}
