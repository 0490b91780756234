/*
 * Exposes RelicRegistry's relicItems as Registry.relics.
 */
package com.dravinix.botania_reliquary.items.relics;

import java.util.List;

import net.minecraft.item.Item;

import unnamed.RelicRegistry;

public class RelicItems extends unnamed.RelicItems {

    public static class Registry extends RelicRegistry {
        /**
         * This holds the same list object that relicItems held when the class initialized, not a
         * copy.
         */
        public static final List<Item> relics = relicItems;
    }
}
