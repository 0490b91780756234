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

    private static void add(List<ItemStack> list, ItemStack s) {
        if (!s.func_190926_b() && s.func_77973_b() instanceof IManaItem) list.add(s);
    }

    private static boolean creative(ItemStack s) {
        return s.func_77973_b() instanceof ICreativeManaProvider && ((ICreativeManaProvider) s.func_77973_b()).isCreative(s);
    }

    // Takes exactly manaToGet from the player's mana items for stack (several may share it); false if they hold too little.
    public static boolean requestManaExact(ItemStack stack, EntityPlayer player, int manaToGet, boolean remove) {
        if (manaToGet <= 0) return true;
        List<ItemStack> sources = new ArrayList<>();
        int total = 0;
        for (ItemStack s : getManaItems(player)) {
            IManaItem m = (IManaItem) s.func_77973_b();
            if (s == stack || m.isNoExport(s) || !m.canExportManaToItem(s, stack)) continue;
            if (stack.func_77973_b() instanceof IManaItem && !((IManaItem) stack.func_77973_b()).canReceiveManaFromItem(stack, s)) continue;
            if (creative(s)) return true;
            total += m.getMana(s);
            sources.add(s);
        }
        if (total < manaToGet) return false;
        int left = manaToGet;
        for (ItemStack s : sources) {
            if (left <= 0 || !remove) break;
            int take = Math.min(left, ((IManaItem) s.func_77973_b()).getMana(s));
            ((IManaItem) s.func_77973_b()).addMana(s, -take);
            left -= take;
        }
        return true;
    }

    // Gives exactly manaToSend from stack to the player's mana items with room; false if they cannot take it all.
    public static boolean dispatchManaExact(ItemStack stack, EntityPlayer player, int manaToSend, boolean add) {
        if (manaToSend <= 0) return true;
        List<ItemStack> targets = new ArrayList<>();
        int room = 0;
        for (ItemStack s : getManaItems(player)) {
            IManaItem m = (IManaItem) s.func_77973_b();
            if (s == stack || !m.canReceiveManaFromItem(s, stack)) continue;
            if (stack.func_77973_b() instanceof IManaItem && !((IManaItem) stack.func_77973_b()).canExportManaToItem(stack, s)) continue;
            room += Math.max(0, m.getMaxMana(s) - m.getMana(s));
            targets.add(s);
        }
        if (room < manaToSend) return false;
        int left = manaToSend;
        for (ItemStack s : targets) {
            if (left <= 0 || !add) break;
            IManaItem m = (IManaItem) s.func_77973_b();
            int give = Math.min(left, Math.max(0, m.getMaxMana(s) - m.getMana(s)));
            m.addMana(s, give);
            left -= give;
        }
        return true;
    }
}
