// Stand-in for StarNgeLib's item handler with player rules: what a player may put in or take out of a slot.
package ru.nikitavov.starngelib.util.itemutil.inventory;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public interface IExpansionItemHandler extends IItemHandlerModifiable {
    boolean canPlayerInsert(int slot, ItemStack stack);

    boolean canPlayerExtract(int slot);
}
