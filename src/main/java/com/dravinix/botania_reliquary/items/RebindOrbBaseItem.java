/*
 * Item on unnamed.RelicItem, built with true as the second constructor argument.
 */
package com.dravinix.botania_reliquary.items;

public class RebindOrbBaseItem extends unnamed.RelicItem {

    public RebindOrbBaseItem(String name) {
        super(name, true);
    }
}
