// Stand-in for StarNgeLib's shown-only slot: nothing goes in or comes out by hand.
package ru.nikitavov.starngelib.api.container.slot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.util.itemutil.inventory.IExpansionItemHandler;

public class SlotDisabled extends SlotExpansion {
    public SlotDisabled(IExpansionItemHandler handler, int slot, int x, int y) {
        super(handler, slot, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    @Override
    public boolean func_82869_a(EntityPlayer player) {
        return false;
    }
}
