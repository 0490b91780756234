package com.dravinix.botania_reliquary.items.relics;

/**
 * The Terrapick Borey as the mod registers it.
 */
public class TerrapickBoreyItem extends BORealISsURelIq {

    public TerrapickBoreyItem(String name) {
        super(name);
    }
}
