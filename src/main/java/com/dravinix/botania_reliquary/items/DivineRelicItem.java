/*
 * A relic item, built from a name, that reports RelicRarities.DIVINE as its Forge rarity for every
 * stack.
 */
package com.dravinix.botania_reliquary.items;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.IRarity;

import unnamed.RelicRarities;

public class DivineRelicItem extends RelicItem.Base {

    public DivineRelicItem(String name) {
        super(name);
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return RelicRarities.DIVINE;
    }

}
