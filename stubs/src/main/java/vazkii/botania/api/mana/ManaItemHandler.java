// Stand-in for Botania's mana item handler: finds mana items in a player's inventory and baubles and moves mana.
package vazkii.botania.api.mana;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public final class ManaItemHandler {
    // Mana item stacks of the player: main inventory first, then worn baubles.
    private static List<ItemStack> getManaItems(EntityPlayer player) {
        List<ItemStack> list = new ArrayList<>();
        if (player == null) return list;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
            add(list, player.field_71071_by.func_70301_a(i));
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        for (int i = 0; i < baubles.getSlots(); i++)
            add(list, baubles.getStackInSlot(i));
        return list;
    }

    private static void add(List<ItemStack> list, ItemStack stack) {
        if (!stack.func_190926_b() && stack.func_77973_b() instanceof IManaItem) list.add(stack);
    }

    private static boolean creative(ItemStack stack) {
        return stack.func_77973_b() instanceof ICreativeManaProvider && ((ICreativeManaProvider) stack.func_77973_b()).isCreative(stack);
    }

    // Takes exactly manaToGet from the player's mana items for stack (several may share it); false if they hold too little.
    public static boolean requestManaExact(ItemStack stack, EntityPlayer player, int manaToGet, boolean remove) {
        if (manaToGet <= 0) return true;
        List<ItemStack> sources = new ArrayList<>();
        int total = 0;
        for (ItemStack manaStack : getManaItems(player)) {
            IManaItem manaItem = (IManaItem) manaStack.func_77973_b();
            if (manaStack == stack || manaItem.isNoExport(manaStack) || !manaItem.canExportManaToItem(manaStack, stack)) continue;
            if (stack.func_77973_b() instanceof IManaItem && !((IManaItem) stack.func_77973_b()).canReceiveManaFromItem(stack, manaStack)) continue;
            if (creative(manaStack)) return true;
            total += manaItem.getMana(manaStack);
            sources.add(manaStack);
        }
        if (total < manaToGet) return false;
        int left = manaToGet;
        for (ItemStack manaStack : sources) {
            if (left <= 0 || !remove) break;
            int take = Math.min(left, ((IManaItem) manaStack.func_77973_b()).getMana(manaStack));
            ((IManaItem) manaStack.func_77973_b()).addMana(manaStack, -take);
            left -= take;
        }
        return true;
    }

    // Gives exactly manaToSend from stack to the player's mana items with room; false if they cannot take it all.
    public static boolean dispatchManaExact(ItemStack stack, EntityPlayer player, int manaToSend, boolean add) {
        if (manaToSend <= 0) return true;
        List<ItemStack> targets = new ArrayList<>();
        int room = 0;
        for (ItemStack manaStack : getManaItems(player)) {
            IManaItem manaItem = (IManaItem) manaStack.func_77973_b();
            if (manaStack == stack || !manaItem.canReceiveManaFromItem(manaStack, stack)) continue;
            if (stack.func_77973_b() instanceof IManaItem && !((IManaItem) stack.func_77973_b()).canExportManaToItem(stack, manaStack)) continue;
            room += Math.max(0, manaItem.getMaxMana(manaStack) - manaItem.getMana(manaStack));
            targets.add(manaStack);
        }
        if (room < manaToSend) return false;
        int left = manaToSend;
        for (ItemStack manaStack : targets) {
            if (left <= 0 || !add) break;
            IManaItem manaItem = (IManaItem) manaStack.func_77973_b();
            int give = Math.min(left, Math.max(0, manaItem.getMaxMana(manaStack) - manaItem.getMana(manaStack)));
            manaItem.addMana(manaStack, give);
            left -= give;
        }
        return true;
    }
}
