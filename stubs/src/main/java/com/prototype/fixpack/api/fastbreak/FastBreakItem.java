// Stand-in for the fix pack's stored drop: an item template and a count that may pass the stack limit.
package com.prototype.fixpack.api.fastbreak;

import net.minecraft.item.ItemStack;

public class FastBreakItem {
    private final ItemStack template;
    private final int count;

    public FastBreakItem(ItemStack template, int count) {
        this.template = template;
        this.count = count;
    }

    public ItemStack getTemplate() {
        return template;
    }

    public int getCount() {
        return count;
    }
}
