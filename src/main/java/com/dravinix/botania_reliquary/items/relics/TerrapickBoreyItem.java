package com.dravinix.botania_reliquary.items.relics;

/**
 * The Terrapick Borey as the mod registers it.
 */
public class TerrapickBoreyItem extends TerraPickBoreyBase {

    /**
     * Only passes the name on; every behaviour comes from TerraPickBoreyBase.
     */
    public TerrapickBoreyItem(String name) {
        super(name);
    }
}
