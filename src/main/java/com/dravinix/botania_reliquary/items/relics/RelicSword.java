package com.dravinix.botania_reliquary.items.relics;

/**
 * A relic blade that the Borey altar takes as its working tool.
 */
public interface RelicSword {
}
