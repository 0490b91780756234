package com.dravinix.botania_reliquary.items.relics;

public class BORealissUreLiq extends BrokenHeart {

    public BORealissUreLiq(String name) {
        super(name);
    }
}
