package unnamed;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class BOREALIsSurEliQ extends InventoryUtil {

    public static List<ItemStack> boRealiSSuRELIQ(EntityPlayer player, Predicate<ItemStack> filter) {
        return getInventoryStacks(player, filter);
    }
}
