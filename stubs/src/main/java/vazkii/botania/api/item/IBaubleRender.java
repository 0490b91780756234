// Stand-in for Botania's bauble renderer hook; drawing does nothing here.
package vazkii.botania.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IBaubleRender {
    void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks);

    enum RenderType { BODY, HEAD }

    final class Helper {
        /**
         * Empty here; Botania's helper turns the render for a sneaking player.
         */
        public static void rotateIfSneaking(EntityPlayer player) {}
    }
}
