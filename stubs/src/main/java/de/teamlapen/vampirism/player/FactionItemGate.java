// Stand-in for Vampirism's check on faction items: a player below the item's level in its faction cannot attack with it.
package de.teamlapen.vampirism.player;

import de.teamlapen.vampirism.api.items.IFactionLevelItem;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "vampirism")
public final class FactionItemGate {
    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        ItemStack held = event.getEntityPlayer().func_184614_ca();
        if (!(held.func_77973_b() instanceof IFactionLevelItem)) return;
        IFactionLevelItem item = (IFactionLevelItem) held.func_77973_b();
        if (VampirePlayer.get(event.getEntityPlayer()).getLevel(item.getUsingFaction(held)) < item.getMinLevel(held)) event.setCanceled(true);
    }
}
