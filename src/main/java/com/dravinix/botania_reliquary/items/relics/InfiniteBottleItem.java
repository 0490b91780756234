package com.dravinix.botania_reliquary.items.relics;

/**
 * The infinite bottle as the mod registers it.
 */
public class InfiniteBottleItem extends BrokenHeart {

    /**
     * Has no behaviour of its own; BrokenHeart does the work.
     */
    public InfiniteBottleItem(String name) {
        super(name);
    }
}
