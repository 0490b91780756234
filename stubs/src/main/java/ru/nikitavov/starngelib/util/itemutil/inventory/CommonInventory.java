// Stand-in for StarNgeLib's inventory: slots of stacks, with separate automation (input/output) and player (insert/extract) rules.
package ru.nikitavov.starngelib.util.itemutil.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class CommonInventory implements IExpansionItemHandler {
    protected final NonNullList<ItemStack> stacks;
    protected final boolean input, output, canInsert, canExtract;
    protected boolean dropItems = true;

    public CommonInventory(boolean input, boolean output, boolean canInsert, boolean canExtract) {
        this(1, input, output, canInsert, canExtract);
    }

    public CommonInventory(int size, boolean input, boolean output, boolean canInsert, boolean canExtract) {
        this.stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
        this.input = input;
        this.output = output;
        this.canInsert = canInsert;
        this.canExtract = canExtract;
    }

    /** Whether a stack may go in the slot (players and automation). */
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    /** Whether the slot's stack may be taken out (players and automation). */
    protected boolean canTake(int slot) {
        return true;
    }

    protected void onContentsChanged(int slot) {
    }

    public int getSlotLimit() {
        return 64;
    }

    /** Whether no slot holds anything. */
    public boolean isEmpty() {
        for (ItemStack stack : stacks) if (!stack.func_190926_b()) return false;
        return true;
    }

    public void setDropItems(boolean dropItems) {
        this.dropItems = dropItems;
    }

    public boolean isDropItems() {
        return dropItems;
    }

    @Override
    public boolean canPlayerInsert(int slot, ItemStack stack) {
        return canInsert && isItemValid(slot, stack);
    }

    @Override
    public boolean canPlayerExtract(int slot) {
        return canExtract && canTake(slot);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public int getSlotLimit(int slot) {
        return getSlotLimit();
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (!input || stack.func_190926_b() || !isItemValid(slot, stack)) return stack;
        ItemStack inSlot = stacks.get(slot);
        if (!inSlot.func_190926_b() && !(inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack))) return stack;
        int limit = Math.min(getSlotLimit(slot), stack.func_77976_d());
        int moved = Math.min(limit - inSlot.func_190916_E(), stack.func_190916_E());
        if (moved <= 0) return stack;
        if (!simulate) {
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(inSlot.func_190926_b() ? moved : inSlot.func_190916_E() + moved);
            setStackInSlot(slot, put);
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(moved);
        return rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack inSlot = stacks.get(slot);
        if (!output || amount <= 0 || inSlot.func_190926_b() || !canTake(slot)) return ItemStack.field_190927_a;
        int moved = Math.min(amount, inSlot.func_190916_E());
        ItemStack out = inSlot.func_77946_l();
        out.func_190920_e(moved);
        if (!simulate) {
            ItemStack left = inSlot.func_77946_l();
            left.func_190918_g(moved);
            setStackInSlot(slot, left.func_190926_b() ? ItemStack.field_190927_a : left);
        }
        return out;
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
        return nbt;
    }

    public void deserializeNBT(NBTTagCompound nbt) {
        for (int i = 0; i < stacks.size(); i++) stacks.set(i, ItemStack.field_190927_a);
        NBTTagList list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74762_e("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, new ItemStack(tag));
        }
    }
}
