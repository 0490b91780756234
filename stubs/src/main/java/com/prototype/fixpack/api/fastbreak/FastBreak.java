// Stand-in for the fix pack's fast-break service: hands stored drops to a player's inventory.
package com.prototype.fixpack.api.fastbreak;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class FastBreak {
    private static final FastBreak INSTANCE = new FastBreak();

    public static FastBreak get() {
        return INSTANCE;
    }

    // Adds the item in stacks of at most its stack limit; returns the count that did not fit.
    public int giveItem(EntityPlayer player, FastBreakItem item) {
        int left = item.getCount();
        while (left > 0) {
            ItemStack stack = item.getTemplate().func_77946_l();
            int count = Math.min(left, stack.func_77976_d());
            stack.func_190920_e(count);
            player.field_71071_by.func_70441_a(stack);
            left -= count - stack.func_190916_E();
            if (!stack.func_190926_b()) break;
        }
        return left;
    }
}
