package unnamed;

import net.minecraft.item.ItemStack;

/**
 * The drop checks of AreaBreaker that the Terrapick Borey's harvest handler reads.
 */
public class RelicTags {

    /**
     * Both only forward to AreaBreaker, so they always agree with its checks.
     */
    public static boolean isDisposable(ItemStack stack) {
        return AreaBreaker.isDisposable(stack);
    }

    public static boolean isSemiDisposable(ItemStack stack) {
        return AreaBreaker.isSemiDisposable(stack);
    }
}
