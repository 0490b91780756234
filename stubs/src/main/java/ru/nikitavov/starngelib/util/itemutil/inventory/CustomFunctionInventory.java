// Stand-in for StarNgeLib's inventory with a filter asked on insert (true) and on extract (false).
package ru.nikitavov.starngelib.util.itemutil.inventory;

import net.minecraft.item.ItemStack;

public class CustomFunctionInventory extends CommonInventory {
    private FilterFunction filter;

    public CustomFunctionInventory(boolean input, boolean output, boolean canInsert, boolean canExtract) {
        super(input, output, canInsert, canExtract);
    }

    public void setFilterFunction(FilterFunction filter) {
        this.filter = filter;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return filter == null || filter.test(true, slot, stack);
    }

    @Override
    protected boolean canTake(int slot) {
        return filter == null || filter.test(false, slot, getStackInSlot(slot));
    }

    /** Decides whether a stack may be put in (insert true) or taken out (insert false) of a slot. */
    public interface FilterFunction {
        boolean test(boolean insert, int slot, ItemStack stack);
    }
}
