// Stand-in for Minecraft's crafting grid: a width x height inventory that tells its container when it changes.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting implements IInventory {
    private final NonNullList<ItemStack> stacks;
    private final Container eventHandler;
    private final int width, height;

    public InventoryCrafting(Container eventHandler, int width, int height) {
        this.stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.eventHandler = eventHandler;
        this.width = width;
        this.height = height;
    }

    @Override
    public int func_70302_i_() { return stacks.size(); }
    @Override
    public ItemStack func_70301_a(int index) { return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a; }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack);
        func_70296_d();
    }

    /**
     * In Minecraft this does nothing and only setting or taking stacks tells the container; here
     * any mark, even one from a slot, tells it.
     */
    @Override
    public void func_70296_d() { if (eventHandler != null) eventHandler.func_75130_a(this); }

    @Override
    public String func_70005_c_() { return "container.crafting"; }
    public int func_174922_i() { return width; }
    public int func_174923_h() { return height; }
}
