// Stand-in for Minecraft's basic inventory: a titled list of item stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory {
    private final NonNullList<ItemStack> stacks;
    private final String title;
    private final boolean customName;

    public InventoryBasic(String title, boolean customName, int size) {
        this.title = title;
        this.customName = customName;
        this.stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() { return stacks.size(); }
    @Override
    public ItemStack func_70301_a(int index) { return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a; }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        // Does nothing here; Minecraft's basic inventory tells its registered change listeners,
        // which this stub does not keep.
        func_70296_d();
    }

    @Override
    public String func_70005_c_() { return title; }
    @Override
    public boolean func_145818_k_() { return customName; }
}
