package unnamed;

import net.minecraft.item.ItemStack;

/**
 * Magnet ring whose pickup of items other than Botania relics and whose blacklist are decided
 * by isPickupEnabled and isBlacklisted.
 */
public class MagnetRelic extends RelicMagnetRingItem {

    public MagnetRelic(String name) {
        super(name);
    }

    /**
     * canMagnetOtherItems routes through this method, so overriding this alone changes the pickup
     * rule.
     */
    protected boolean isPickupEnabled() {
        return super.canMagnetOtherItems();
    }

    @Override
    protected boolean canMagnetOtherItems() {
        return isPickupEnabled();
    }

    /**
     * isExcluded routes through this method, so overriding this alone changes the blacklist.
     */
    protected boolean isBlacklisted(ItemStack stack) {
        return super.isExcluded(stack);
    }

    @Override
    protected boolean isExcluded(ItemStack stack) {
        return isBlacklisted(stack);
    }
}
