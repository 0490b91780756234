// Stand-in for StarNgeLib's container: adds the player's inventory slots and moves stacks between slot ranges.
package ru.nikitavov.starngelib.api.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.container.slot.SlotFake;

public class CustomContainer extends Container {
    /** Next slot number of the machine's own inventory, advanced by the subclass as it adds slots. */
    protected int index;

    public CustomContainer(EntityPlayer player) {
    }

    /** Three rows of the main inventory, then the hotbar row. */
    protected void addInventoryPlayer(EntityPlayer player, int x, int stepX, int y, int stepY, int hotbarX,
                                      int hotbarStepX, int hotbarY) {
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                func_75146_a(new Slot(player.field_71071_by, 9 + row * 9 + col, x + col * stepX, y + row * stepY));
        for (int col = 0; col < 9; col++)
            func_75146_a(new Slot(player.field_71071_by, col, hotbarX + col * hotbarStepX, hotbarY));
    }

    /** Moves the stack of a slot into slots start..end-1, filling matching stacks first, then empty slots. */
    protected void mergeItemStack(Slot from, ItemStack stack, int start, int end, boolean reverse) {
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
                Slot to = func_75139_a(reverse ? end - 1 - k : start + k);
                ItemStack inSlot = to.func_75211_c();
                if (to == from || !to.func_75214_a(stack) || (pass == 0) == inSlot.func_190926_b()) continue;
                if (pass == 0 && !(inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack))) continue;
                int limit = to.func_178170_b(stack);
                int moved = Math.min(limit - inSlot.func_190916_E(), stack.func_190916_E());
                if (moved <= 0) continue;
                ItemStack put = stack.func_77946_l();
                put.func_190920_e(inSlot.func_190916_E() + moved);
                stack.func_190918_g(moved);
                to.func_75215_d(put);
            }
        }
        from.func_75215_d(stack.func_190926_b() ? ItemStack.field_190927_a : stack);
    }

    /** A click on a ghost slot sets it to a copy of the held stack (or clears it) without using the stack. */
    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType type, EntityPlayer player) {
        if (slotId >= 0 && slotId < field_75151_b.size() && func_75139_a(slotId) instanceof SlotFake) {
            func_75139_a(slotId).func_75215_d(player.field_71071_by.func_70445_o());
            return ItemStack.field_190927_a;
        }
        return super.func_184996_a(slotId, dragType, type, player);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}
