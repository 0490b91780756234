// Stand-in for StarNgeLib's joined inventory: several inventories seen as one, slots numbered in order.
package ru.nikitavov.starngelib.util.itemutil.inventory;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class MultipleInventory implements IExpansionItemHandler {
    private final IItemHandlerModifiable[] parts;

    public MultipleInventory(IItemHandlerModifiable... parts) {
        this.parts = parts;
    }

    private int part(int slot) {
        for (int i = 0; i < parts.length; i++) {
            if (slot < parts[i].getSlots()) return i;
            slot -= parts[i].getSlots();
        }
        throw new IndexOutOfBoundsException("slot " + slot);
    }

    private int local(int slot) {
        for (int i = 0; i < parts.length && slot >= parts[i].getSlots(); i++) slot -= parts[i].getSlots();
        return slot;
    }

    @Override
    public int getSlots() {
        int count = 0;
        for (IItemHandlerModifiable handler : parts) count += handler.getSlots();
        return count;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return parts[part(slot)].getStackInSlot(local(slot));
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        parts[part(slot)].setStackInSlot(local(slot), stack);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return parts[part(slot)].insertItem(local(slot), stack, simulate);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return parts[part(slot)].extractItem(local(slot), amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        return parts[part(slot)].getSlotLimit(local(slot));
    }

    @Override
    public boolean canPlayerInsert(int slot, ItemStack stack) {
        IItemHandlerModifiable handler = parts[part(slot)];
        return !(handler instanceof IExpansionItemHandler) || ((IExpansionItemHandler) handler).canPlayerInsert(local(slot), stack);
    }

    @Override
    public boolean canPlayerExtract(int slot) {
        IItemHandlerModifiable handler = parts[part(slot)];
        return !(handler instanceof IExpansionItemHandler) || ((IExpansionItemHandler) handler).canPlayerExtract(local(slot));
    }
}
