// Stand-in for Minecraft's inventory interface: numbered item stack slots (the less used parts have plain defaults).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * Every method of Minecraft's interface is abstract; these defaults, such as a stack limit of 64,
 * exist only in this stub.
 */
public interface IInventory {
    int func_70302_i_();
    ItemStack func_70301_a(int index);
    void func_70299_a(int index, ItemStack stack);
    String func_70005_c_();

    default ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack taken = stack.func_77979_a(count);
        func_70296_d();
        return taken;
    }

    default void func_174888_l() { for (int i = 0; i < func_70302_i_(); i++) func_70299_a(i, ItemStack.field_190927_a); }
    default int func_70297_j_() { return 64; }
    default void func_70296_d() { }
    default boolean func_70300_a(EntityPlayer player) { return true; }
    default void func_174889_b(EntityPlayer player) { }
    default void func_174886_c(EntityPlayer player) { }
    default int func_174887_a_(int id) { return 0; }
    default void func_174885_b(int id, int value) { }
    default int func_174890_g() { return 0; }
    default boolean func_145818_k_() { return false; }
    default ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
}
