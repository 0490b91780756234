package unnamed;

import net.minecraft.item.ItemStack;

/**
 * The drop checks of AreaBreaker under the names the Terrapick Borey's harvest handler reads.
 */
public class RelicTags {

    public static boolean isRelic(ItemStack stack) {
        return AreaBreaker.isDisposable(stack);
    }

    public static boolean isFlagged(ItemStack stack) {
        return AreaBreaker.isSemiDisposable(stack);
    }
}
