// Stand-in for Minecraft's player inventory: 36 main slots (0-8 hotbar), 4 armor slots, the off hand and the cursor stack.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack cursor = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }
    public ItemStack func_70445_o() { return cursor; }
    public void func_70437_b(ItemStack stack) { cursor = stack; }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++) if (field_70462_a.get(i).func_190926_b()) return i;
        return -1;
    }

    /**
     * Minecraft tries the selected hotbar slot and the off hand before the main slots when
     * merging; this stub merges into the main slots only, in index order.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            ItemStack there = field_70462_a.get(i);
            if (there.func_190926_b() || !there.func_77985_e() || there.func_77973_b() != stack.func_77973_b()
                || there.func_77960_j() != stack.func_77960_j() || !ItemStack.func_77970_a(there, stack)) continue;
            int count = Math.min(stack.func_190916_E(), Math.min(there.func_77976_d(), func_70297_j_()) - there.func_190916_E());
            if (count > 0) {
                there.func_190917_f(count);
                stack.func_190918_g(count);
            }
        }
        int free;
        while (!stack.func_190926_b() && (free = func_70447_i()) >= 0) {
            field_70462_a.set(free, stack.func_77979_a(Math.min(stack.func_190916_E(), stack.func_77976_d())));
        }
        return stack.func_190926_b();
    }

    public void func_70429_k() {
        for (NonNullList<ItemStack> list : all) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b()) stack.func_77973_b().func_77663_a(stack, field_70458_d.field_70170_p, field_70458_d, i, list == field_70462_a && i == field_70461_c);
            }
        }
        for (ItemStack stack : field_70460_b) {
            if (!stack.func_190926_b()) stack.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, stack);
        }
    }

    @Override
    public int func_70302_i_() { return 41; }

    @Override
    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> list : all) {
            if (index < list.size()) return index >= 0 ? list.get(index) : ItemStack.field_190927_a;
            index -= list.size();
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        for (NonNullList<ItemStack> list : all) {
            if (index < list.size()) {
                list.set(index, stack);
                return;
            }
            index -= list.size();
        }
    }

    @Override
    public String func_70005_c_() { return "container.inventory"; }
    /**
     * Minecraft also requires the given player to be within a squared distance of 64 of the owner;
     * this stub only checks that the owner is alive.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L; }

    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack stack = func_70301_a(i);
            if (stack.func_190926_b()) continue;
            NBTTagCompound tag = stack.func_77955_b(new NBTTagCompound());
            tag.func_74774_a("Slot", (byte) (i < 36 ? i : i < 40 ? i - 36 + 100 : 150));
            list.func_74742_a(tag);
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        func_174888_l();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            func_70299_a(slot < 36 ? slot : slot < 150 ? slot - 100 + 36 : 40, new ItemStack(tag));
        }
    }
}
