// Stand-in for Baubles' per-player bauble inventory: 7 slots (amulet, 2 rings, belt, head, body, charm).
package baubles.api.cap;

import baubles.api.IBauble;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class BaublesContainer implements IBaublesItemHandler {
    private final ItemStack[] stacks = new ItemStack[7];
    private final EntityLivingBase player;

    public BaublesContainer(EntityLivingBase player) {
        this.player = player;
        java.util.Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    @Override
    public boolean isItemValidForSlot(int slot, ItemStack stack, EntityLivingBase player) {
        if (stack.func_190926_b()) return true;
        if (!(stack.func_77973_b() instanceof IBauble)) return false;
        IBauble bauble = (IBauble) stack.func_77973_b();
        return bauble.getBaubleType(stack).hasSlot(slot) && bauble.canEquip(stack, player);
    }

    @Override
    public int getSlots() {
        return stacks.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    // Puts a stack in a slot, calling onUnequipped for the old bauble and onEquipped for the new one.
    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        ItemStack old = stacks[slot];
        stacks[slot] = stack;
        if (!old.func_190926_b() && old.func_77973_b() instanceof IBauble)
            ((IBauble) old.func_77973_b()).onUnequipped(old, player);
        if (!stack.func_190926_b() && stack.func_77973_b() instanceof IBauble)
            ((IBauble) stack.func_77973_b()).onEquipped(stack, player);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b() || !stacks[slot].func_190926_b() || !isItemValidForSlot(slot, stack, player))
            return stack;
        ItemStack rest = stack.func_77946_l();
        ItemStack one = rest.func_77979_a(1);
        if (!simulate) setStackInSlot(slot, one);
        return rest;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack stack = stacks[slot];
        if (amount <= 0 || stack.func_190926_b()
                || stack.func_77973_b() instanceof IBauble && !((IBauble) stack.func_77973_b()).canUnequip(stack, player))
            return ItemStack.field_190927_a;
        if (!simulate) setStackInSlot(slot, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 1;
    }

    // Calls onWornTick for every worn bauble; BaublesApi.tickBaubles runs this each player tick.
    public void tick() {
        for (ItemStack stack : stacks)
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof IBauble)
                ((IBauble) stack.func_77973_b()).onWornTick(stack, player);
    }
}
