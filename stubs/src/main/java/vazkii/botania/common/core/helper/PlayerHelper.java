// Stand-in for Botania's player helper: held item checks and advancement criteria.
package vazkii.botania.common.core.helper;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;

public final class PlayerHelper {
    public static boolean hasHeldItemClass(EntityPlayer player, Class<?> type) {
        return held(player.func_184614_ca(), type) || held(player.func_184592_cb(), type);
    }

    private static boolean held(ItemStack stack, Class<?> type) {
        return !stack.func_190926_b() && type.isInstance(stack.func_77973_b());
    }

    // Grants one criterion of an advancement, if the server knows that advancement.
    public static void grantCriterion(EntityPlayerMP player, ResourceLocation id, String criterion) {
        Advancement adv = ((WorldServer) player.func_130014_f_()).func_191952_z().func_192778_a(id);
        if (adv != null) player.func_192039_O().func_192750_a(adv, criterion);
    }
}
