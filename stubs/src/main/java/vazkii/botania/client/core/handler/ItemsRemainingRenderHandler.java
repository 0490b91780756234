// Stand-in for Botania's "items remaining" HUD: records the last stack and pattern set; drawing does nothing.
package vazkii.botania.client.core.handler;

import java.util.regex.Pattern;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public final class ItemsRemainingRenderHandler {
    public static ItemStack stack = ItemStack.field_190927_a;
    public static Pattern pattern;

    public static void set(EntityPlayer player, ItemStack displayStack, Pattern displayPattern) {
        stack = displayStack;
        pattern = displayPattern;
    }

    public static void render(ScaledResolution res, float partialTicks) {}
}
