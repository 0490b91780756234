package unnamed;

import net.minecraft.item.ItemStack;

/**
 * Builds a LootDrop; as in UpgradeStatsBuilder, the looting values default to 0, keepNbt to
 * false, the mode to BOTH, and the result is the dropped stack itself.
 */
public class LootDropBuilder {

    private ItemStack stack;
    private int minCount;
    private int maxCount;
    private float chance;
    /**
     * The mode is BOTH unless mode() is called. The stack stays null and the counts and chance
     * stay 0 until they are set.
     */
    private LootMode mode = LootMode.BOTH;

    private LootDropBuilder() {}

    public static LootDropBuilder builder() {
        return new LootDropBuilder();
    }

    public LootDropBuilder stack(ItemStack stack) {
        this.stack = stack;
        return this;
    }

    public LootDropBuilder minCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public LootDropBuilder maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public LootDropBuilder chance(float chance) {
        this.chance = chance;
        return this;
    }

    public LootDropBuilder mode(LootMode mode) {
        this.mode = mode;
        return this;
    }

    public LootDrop build() {
        // The looting base and scale are both 0, so chanceFor returns the same chance at every
        // level. The copy function returns the dropped stack unchanged.
        return new LootDrop(stack, minCount, maxCount, chance, 0.f, 0.f, false, (s1, s2) -> s1, mode);
    }
}
