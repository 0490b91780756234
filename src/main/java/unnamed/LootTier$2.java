package unnamed;

import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;

class LootTier$2
extends LootDrop {
    LootTier$2(ItemStack stack, int minCount, int maxCount, float chanceBase, float lootingBase, float lootingScale, boolean keepNbt, BiFunction copyNbt, LootMode mode) {
        super(stack, minCount, maxCount, chanceBase, lootingBase, lootingScale, keepNbt, copyNbt, mode);
    }

    @Override
    public float chanceFor(int level) {
        // Looting is capped at 3 levels; e.g. tier 2, scale 0.5, level 1 gives 2.5.
        return ModContent.config.getTier() + Math.min(3, level) * ModContent.config.getLootingScale();
    }
}
