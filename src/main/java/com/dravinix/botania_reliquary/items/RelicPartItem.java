/*
 * Item on unnamed.RelicItem that passes the name, foil flag and variant count through unchanged.
 */
package com.dravinix.botania_reliquary.items;

public class RelicPartItem extends unnamed.RelicItem {

    public RelicPartItem(String name, boolean foil, int variantCount) {
        super(name, foil, variantCount);
    }
}
