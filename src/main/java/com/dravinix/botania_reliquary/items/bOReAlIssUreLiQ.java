package com.dravinix.botania_reliquary.items;

public class bOReAlIssUreLiQ extends SkinnedRelicItem {

    public bOReAlIssUreLiQ(String name) {
        super(name);
    }
}
