package com.dravinix.botania_reliquary.items.relics;

/**
 * A relic axe that the Borey altar takes as its working tool.
 */
public interface RelicAxe {
}
