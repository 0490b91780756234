/*
 * Fluent builder for UpgradeStats. Each setter stores one field and returns the builder, and build
 * passes the current values to the full constructor without checking them.
 */
package unnamed;

import java.util.function.BiFunction;

import net.minecraft.item.ItemStack;

public class UpgradeStatsBuilder {

    private ItemStack stack;
    private int level;
    private int maxLevel;
    private float base;
    /**
     * Defaults when not set are no extra, no per-level gain, disabled, mode BOTH, and a result
     * function returning its first stack.
     */
    private float extra = 0.f;
    private float perLevel = 0.f;
    private boolean enabled = false;

    private LootMode mode = LootMode.BOTH;
    private BiFunction<ItemStack, ItemStack, ItemStack> resultFunction = (s1, s2) -> s1;

    private UpgradeStatsBuilder() {}

    public static UpgradeStatsBuilder builder() {
        return new UpgradeStatsBuilder();
    }

    public UpgradeStatsBuilder setStack(ItemStack stack) {
        this.stack = stack;
        return this;
    }

    public UpgradeStatsBuilder setLevel(int level) {
        // A max level still at 0 takes the level. So setLevel(3) alone yields max 3, while
        // setMaxLevel(5) before or after it yields 5.
        if (maxLevel == 0) maxLevel = level;
        this.level = level;
        return this;
    }

    public UpgradeStatsBuilder setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
        return this;
    }

    public UpgradeStatsBuilder setBase(float base) {
        this.base = base;
        return this;
    }

    public UpgradeStatsBuilder setExtra(float extra) {
        this.extra = extra;
        return this;
    }

    public UpgradeStatsBuilder setPerLevel(float perLevel) {
        this.perLevel = perLevel;
        return this;
    }

    public UpgradeStatsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public UpgradeStatsBuilder setResultFunction(BiFunction<ItemStack, ItemStack, ItemStack> resultFunction) {
        this.resultFunction = resultFunction;
        return this;
    }

    public UpgradeStatsBuilder setMode(LootMode mode) {
        this.mode = mode;
        return this;
    }

    public UpgradeStats build() {
        // The stack stays null unless set. The builder keeps its values, so calling build again
        // makes another equal instance.
        return new UpgradeStats(stack, level, maxLevel, base, extra, perLevel, enabled, resultFunction, mode);
    }

}
