// Stand-in for Baubles' API: keeps one bauble inventory per player and ticks the worn baubles.
package baubles.api;

import baubles.api.cap.BaublesContainer;
import baubles.api.cap.IBaublesItemHandler;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;

public class BaublesApi {
    private static final Map<EntityPlayer, BaublesContainer> INVENTORIES = new WeakHashMap<>();

    public static IBaublesItemHandler getBaublesHandler(EntityPlayer player) {
        return INVENTORIES.computeIfAbsent(player, BaublesContainer::new);
    }

    // Slot holding the item, or -1 when it is not worn.
    public static int isBaubleEquipped(EntityPlayer player, Item item) {
        IBaublesItemHandler baubles = getBaublesHandler(player);
        for (int i = 0; i < baubles.getSlots(); i++)
            if (!baubles.getStackInSlot(i).func_190926_b() && baubles.getStackInSlot(i).func_77973_b() == item) return i;
        return -1;
    }

    // Called from the player's tick: runs onWornTick of each worn bauble.
    public static void tickBaubles(EntityPlayer player) {
        ((BaublesContainer) getBaublesHandler(player)).tick();
    }
}
