// Stand-in for the maker's Botania addition: an item and meta with a roll weight, as used by dice drop pools.
package com.dravinix.botania.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemInstance {
    public final Item item;
    public final int meta;
    public final int weight;

    public ItemInstance(Item item, int meta, int weight) {
        this.item = item;
        this.meta = meta;
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    public ItemStack newStack() {
        return new ItemStack(item, 1, meta);
    }
}
