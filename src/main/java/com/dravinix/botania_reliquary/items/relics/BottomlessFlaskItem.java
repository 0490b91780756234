package com.dravinix.botania_reliquary.items.relics;

/**
 * The bottomless flask as the mod registers it.
 */
public class BottomlessFlaskItem extends ManaDrinkItem {

    /**
     * Has no behaviour of its own; ManaDrinkItem does the work.
     */
    public BottomlessFlaskItem(String name) {
        super(name);
    }
}
