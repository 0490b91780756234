// Stand-in for Minecraft's container: slots over inventories, shift-click transfer, merging and basic slot clicks.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int id) { return field_75151_b.get(id); }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

    /**
     * Empty here; Minecraft compares each slot with its last sent stack and tells the container's
     * listeners of changes.
     */
    public void func_75142_b() { }

    public void func_75130_a(IInventory inventory) { func_75142_b(); }

    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        if (!inv.func_70445_o().func_190926_b()) {
            player.func_71019_a(inv.func_70445_o(), false);
            inv.func_70437_b(ItemStack.field_190927_a);
        }
    }

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = func_75139_a(i);
                ItemStack there = slot.func_75211_c();
                if (there.func_190926_b() || !sameItem(there, stack)) continue;
                int limit = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                int count = Math.min(stack.func_190916_E(), limit - there.func_190916_E());
                if (count > 0) {
                    there.func_190917_f(count);
                    stack.func_190918_g(count);
                    slot.func_75218_e();
                    moved = true;
                }
            }
        }
        // Minecraft puts the rest into the first free valid slot only and stops; this loop keeps
        // filling further empty slots.
        for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
            Slot slot = func_75139_a(i);
            if (slot.func_75216_d() || !slot.func_75214_a(stack)) continue;
            slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_178170_b(stack))));
            moved = true;
        }
        return moved;
    }

    private static boolean sameItem(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
    }

    public ItemStack func_184996_a(int slotId, int dragType, ClickType type, EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        if (type == ClickType.QUICK_MOVE) {
            if (slotId < 0 || !func_75139_a(slotId).func_82869_a(player)) return ItemStack.field_190927_a;
            Slot slot = func_75139_a(slotId);
            ItemStack result = ItemStack.field_190927_a;
            for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && sameItem(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId)) {
                result = moved.func_77946_l();
            }
            return result;
        }
        if (type == ClickType.PICKUP && slotId == -999) {
            ItemStack held = inv.func_70445_o();
            if (!held.func_190926_b()) player.func_71019_a(dragType == 0 ? held : held.func_77979_a(1), true);
            if (dragType == 0) inv.func_70437_b(ItemStack.field_190927_a);
            return ItemStack.field_190927_a;
        }
        if (slotId < 0) return ItemStack.field_190927_a;
        Slot slot = func_75139_a(slotId);
        ItemStack inSlot = slot.func_75211_c();
        if (type == ClickType.PICKUP) {
            ItemStack held = inv.func_70445_o(), result = inSlot.func_77946_l();
            if (inSlot.func_190926_b()) {
                if (!held.func_190926_b() && slot.func_75214_a(held)) {
                    slot.func_75215_d(held.func_77979_a(Math.min(dragType == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held))));
                }
            } else if (slot.func_82869_a(player)) {
                if (held.func_190926_b()) {
                    inv.func_70437_b(slot.func_75209_a(dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2));
                    slot.func_190901_a(player, inv.func_70445_o());
                } else if (slot.func_75214_a(held)) {
                    if (sameItem(held, inSlot)) {
                        int count = Math.min(dragType == 0 ? held.func_190916_E() : 1, Math.min(slot.func_178170_b(held), held.func_77976_d()) - inSlot.func_190916_E());
                        if (count > 0) {
                            held.func_190918_g(count);
                            inSlot.func_190917_f(count);
                        }
                    } else if (held.func_190916_E() <= slot.func_178170_b(held)) {
                        slot.func_75215_d(held);
                        inv.func_70437_b(inSlot);
                    }
                } else if (sameItem(held, inSlot) && held.func_190916_E() + inSlot.func_190916_E() <= held.func_77976_d()) {
                    held.func_190917_f(inSlot.func_190916_E());
                    slot.func_190901_a(player, slot.func_75209_a(inSlot.func_190916_E()));
                }
            }
            slot.func_75218_e();
            return result;
        }
        // This stub ignores the slot stack limit on a swap, which Minecraft enforces by splitting
        // the stack.
        if (type == ClickType.SWAP && dragType >= 0 && dragType < 9) {
            ItemStack hotbar = inv.func_70301_a(dragType);
            if (!inSlot.func_190926_b() && !slot.func_82869_a(player) || !hotbar.func_190926_b() && !slot.func_75214_a(hotbar)) return ItemStack.field_190927_a;
            inv.func_70299_a(dragType, inSlot);
            slot.func_75215_d(hotbar);
            if (!inSlot.func_190926_b()) slot.func_190901_a(player, inSlot);
        } else if (type == ClickType.THROW && inv.func_70445_o().func_190926_b() && slot.func_75216_d() && slot.func_82869_a(player)) {
            ItemStack thrown = slot.func_75209_a(dragType == 0 ? 1 : inSlot.func_190916_E());
            slot.func_190901_a(player, thrown);
            player.func_71019_a(thrown, true);
        }
        // The CLONE, QUICK_CRAFT and PICKUP_ALL click types reach here and do nothing, unlike
        // Minecraft, which copies a stack in creative mode, spreads a dragged stack and gathers
        // matching stacks onto the cursor.
        return ItemStack.field_190927_a;
    }
}
