// Stand-in for Forge's InvWrapper: an item handler over a vanilla inventory's slots.
package net.minecraftforge.items.wrapper;

import javax.annotation.Nonnull;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Unlike Forge's InvWrapper, inserts here never check the inventory's isItemValidForSlot.
 */
public class InvWrapper extends ItemStackHandler {
    private final IInventory inv;

    public InvWrapper(IInventory inv) {
        super(0);
        this.inv = inv;
    }

    @Override
    public int getSlots() {
        return inv.func_70302_i_();
    }

    @Override
    @Nonnull
    public ItemStack getStackInSlot(int slot) {
        return inv.func_70301_a(slot);
    }

    @Override
    public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
        inv.func_70299_a(slot, stack);
    }

    @Override
    public int getSlotLimit(int slot) {
        return inv.func_70297_j_();
    }

    @Override
    protected void onContentsChanged(int slot) {
        inv.func_70296_d();
    }
}
