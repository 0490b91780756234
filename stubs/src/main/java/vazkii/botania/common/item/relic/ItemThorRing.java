// Stand-in for Botania's Ring of Thor: a relic ring that widens the terra pick's area when its owner wears it.
package vazkii.botania.common.item.relic;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemThorRing extends ItemRelicBauble {
    public ItemThorRing() {
        super("thorring");
    }

    @Override
    public BaubleType getBaubleType(ItemStack stack) {
        return BaubleType.RING;
    }

    // The worn Ring of Thor owned by the player, or an empty stack.
    public static ItemStack getThorRing(EntityPlayer player) {
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        for (int i = 0; i < baubles.getSlots(); i++) {
            ItemStack stack = baubles.getStackInSlot(i);
            if (stack.func_77973_b() instanceof ItemThorRing && ((ItemThorRing) stack.func_77973_b()).isRightPlayer(player, stack)) return stack;
        }
        return ItemStack.field_190927_a;
    }
}
