// Stand-in for Forge's ItemStackHandler: an item handler over a list of stacks, saved to and loaded from NBT.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler() {
        this(1);
    }

    public ItemStackHandler(int size) {
        stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override
    public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    @Nonnull
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    @Override
    @Nonnull
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack there = getStackInSlot(slot);
        int limit = getStackLimit(slot, stack);
        if (!there.func_190926_b()) {
            if (!ItemHandlerHelper.canItemStacksStack(stack, there)) return stack;
            limit -= there.func_190916_E();
        }
        if (limit <= 0) return stack;
        int moved = Math.min(limit, stack.func_190916_E());
        if (!simulate) {
            if (there.func_190926_b()) {
                // This stub always stores a copy in the slot, while Forge's ItemStackHandler
                // stores the passed stack object itself when all of it fits into an empty slot.
                ItemStack put = stack.func_77946_l();
                put.func_190920_e(moved);
                setStackInSlot(slot, put);
            } else {
                there.func_190917_f(moved);
                onContentsChanged(slot);
            }
        }
        if (moved == stack.func_190916_E()) return ItemStack.field_190927_a;
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(moved);
        return rest;
    }

    @Override
    @Nonnull
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack there = getStackInSlot(slot);
        if (amount <= 0 || there.func_190926_b()) return ItemStack.field_190927_a;
        int count = Math.min(amount, Math.min(there.func_190916_E(), there.func_77976_d()));
        // This stub always hands out a copy, while Forge's version returns the slot's own stack
        // object when a real (not simulated) extract takes all of it.
        ItemStack out = there.func_77946_l();
        out.func_190920_e(count);
        if (!simulate) {
            if (count == there.func_190916_E()) {
                setStackInSlot(slot, ItemStack.field_190927_a);
            } else {
                there.func_190918_g(count);
                onContentsChanged(slot);
            }
        }
        return out;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    protected int getStackLimit(int slot, @Nonnull ItemStack stack) {
        return Math.min(getSlotLimit(slot), stack.func_77976_d());
    }

    protected void onContentsChanged(int slot) {
    }

    public NBTTagCompound serializeNBT() {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).func_190926_b()) continue;
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("Slot", i);
            stacks.get(i).func_77955_b(tag);
            list.func_74742_a(tag);
        }
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("Items", list);
        nbt.func_74768_a("Size", stacks.size());
        return nbt;
    }

    /**
     * Forge's version calls an onLoad hook after reading; this stub has no such hook.
     */
    public void deserializeNBT(NBTTagCompound nbt) {
        if (nbt.func_74764_b("Size")) stacks = NonNullList.func_191197_a(nbt.func_74762_e("Size"), ItemStack.field_190927_a);
        else stacks.clear();
        NBTTagList list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74762_e("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, new ItemStack(tag));
        }
    }
}
