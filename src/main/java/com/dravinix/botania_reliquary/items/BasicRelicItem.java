/*
 * A plain named relic item that adds nothing to ModelItemBases.ModelItem.
 */
package com.dravinix.botania_reliquary.items;

public class BasicRelicItem extends ModelItemBases.ModelItem {

    public BasicRelicItem(String name) {
        super(name);
    }
}
