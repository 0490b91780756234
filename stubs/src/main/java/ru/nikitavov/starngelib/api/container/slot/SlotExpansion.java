// Stand-in for StarNgeLib's slot on an expansion handler: players put in and take out as the handler allows.
package ru.nikitavov.starngelib.api.container.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

import ru.nikitavov.starngelib.util.itemutil.inventory.IExpansionItemHandler;

public class SlotExpansion extends SlotItemHandler {
    protected final IExpansionItemHandler handler;
    protected final int slot;

    public SlotExpansion(IExpansionItemHandler handler, int slot, int x, int y) {
        super(handler, slot, x, y);
        this.handler = handler;
        this.slot = slot;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return !stack.func_190926_b() && handler.canPlayerInsert(slot, stack);
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) {
        return handler.canPlayerExtract(slot);
    }

    /** Tells the inventory its slot changed (also after a stack in it was grown in place). */
    @Override
    public void func_75218_e() {
        handler.setStackInSlot(slot, handler.getStackInSlot(slot));
    }

    @Override
    public ItemStack func_75209_a(int amount) {
        ItemStack remaining = handler.getStackInSlot(slot).func_77946_l();
        ItemStack out = remaining.func_77979_a(amount);
        handler.setStackInSlot(slot, remaining.func_190926_b() ? ItemStack.field_190927_a : remaining);
        return out;
    }
}
