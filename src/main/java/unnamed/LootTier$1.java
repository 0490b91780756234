package unnamed;

import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;

class LootTier$1
extends LootDrop {
    LootTier$1(ItemStack stack, int minCount, int maxCount, float chanceBase, float lootingBase, float lootingScale, boolean keepNbt, BiFunction copyNbt, LootMode mode) {
        super(stack, minCount, maxCount, chanceBase, lootingBase, lootingScale, keepNbt, copyNbt, mode);
    }

    @Override
    public float chanceFor(int level) {
        // Twice the LootTier$2 formula; looting levels above 3 add nothing, e.g. tier 2, scale
        // 0.5, level 5 gives 2 * (2 + 1.5) = 7.
        return 2.0f * (ModContent.config.getTier() + Math.min(3, level) * ModContent.config.getLootingScale());
    }
}
