package com.dravinix.botania_reliquary.items;

/**
 * A relic with no behavior beyond the base class, which takes only the name.
 */
public class BasicRelicItem extends bOrealiSsurELiQ.BORealissUreLiq {

    public BasicRelicItem(String name) {
        super(name);
    }
}
