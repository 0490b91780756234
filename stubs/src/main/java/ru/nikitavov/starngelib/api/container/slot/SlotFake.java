// Stand-in for StarNgeLib's ghost slot: putting a stack stores a one-item copy, taking never gives anything.
package ru.nikitavov.starngelib.api.container.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.util.itemutil.inventory.IExpansionItemHandler;

public class SlotFake extends SlotExpansion {
    public SlotFake(IExpansionItemHandler handler, int slot, int x, int y) {
        super(handler, slot, x, y);
    }

    @Override
    public void func_75215_d(ItemStack stack) {
        ItemStack copy = stack.func_77946_l();
        if (!copy.func_190926_b()) copy.func_190920_e(1);
        handler.setStackInSlot(slot, copy);
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) {
        return false;
    }
}
