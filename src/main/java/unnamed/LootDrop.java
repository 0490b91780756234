package unnamed;

import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;

/**
 * One drop of a loot table: the stack, its count range, its chance and how the result is built
 * from the lootcore that is opened.
 */
public class LootDrop extends UpgradeStats {

    /**
     * copyNbt builds the final result from the dropped stack and the opened lootcore. mode limits
     * which loot sources this drop applies to.
     */
    public LootDrop(ItemStack stack, int minCount, int maxCount, float chanceBase, float lootingBase, float lootingScale, boolean keepNbt, BiFunction<ItemStack, ItemStack, ItemStack> copyNbt, LootMode mode) {
        super(stack, minCount, maxCount, chanceBase, lootingBase, lootingScale, keepNbt, copyNbt, mode);
    }

    public LootDrop(ItemStack stack, int minCount, int maxCount, float chanceBase, float lootingBase, float lootingScale, boolean keepNbt) {
        super(stack, minCount, maxCount, chanceBase, lootingBase, lootingScale, keepNbt);
    }

    /**
     * The chance at a looting level: the base chance plus the looting scale per level, up to
     * level 3.
     */
    public float chanceFor(int level) {
        return valueAt(level);
    }
}
