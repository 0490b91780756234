// Stand-in for Forge's ItemHandlerHelper: stacking checks and giving items to a player.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /** Same item, damage and tag, and the item stacks at all. */
    public static boolean canItemStacksStack(@Nonnull ItemStack a, @Nonnull ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b() || a.func_77973_b() != b.func_77973_b() || !a.func_77985_e()) return false;
        return a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
    }

    /** Puts the stack into the player's inventory; what does not fit is dropped at the player. */
    public static void giveItemToPlayer(EntityPlayer player, @Nonnull ItemStack stack) {
        if (stack.func_190926_b()) return;
        ItemStack rest = stack.func_77946_l();
        // No pickup sound here; Forge plays one when any of the stack fits.
        player.field_71071_by.func_70441_a(rest);
        if (!rest.func_190926_b()) player.func_71019_a(rest, false);
    }
}
