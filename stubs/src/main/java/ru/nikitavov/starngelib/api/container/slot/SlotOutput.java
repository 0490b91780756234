// Stand-in for StarNgeLib's output slot: can only be taken from.
package ru.nikitavov.starngelib.api.container.slot;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.util.itemutil.inventory.IExpansionItemHandler;

public class SlotOutput extends SlotExpansion {
    public SlotOutput(IExpansionItemHandler handler, int slot, int x, int y) {
        super(handler, slot, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }
}
