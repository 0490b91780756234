/*
 * Holds one stack's upgrade numbers, a function combining two stacks into a result, and a loot
 * mode; valueAt derives a graded value from base and per-level step.
 */
package unnamed;

import java.util.function.BiFunction;

import lombok.Getter;

import net.minecraft.item.ItemStack;

public class UpgradeStats {

    public static final int MAX_COUNT = 5;

    @Getter
    private final ItemStack stack;
    @Getter
    private final int level;
    @Getter
    private final int maxLevel;
    private final float base;
    private final float extra;
    private final float perLevel;
    private final boolean enabled;
    public final BiFunction<ItemStack, ItemStack, ItemStack> resultFunction;
    @Getter
    private final LootMode mode;

    public UpgradeStats(ItemStack stack, int level, int maxLevel, float base, float extra, float perLevel, boolean enabled, BiFunction<ItemStack, ItemStack, ItemStack> resultFunction,  LootMode mode) {
        this.stack = stack;
        this.level = level;
        this.maxLevel = maxLevel;
        this.base = base;
        this.extra = extra;
        this.perLevel = perLevel;
        this.enabled = enabled;
        this.resultFunction = resultFunction;
        this.mode = mode;
    }

    public UpgradeStats(ItemStack stack, int level, int maxLevel, float base, float extra, float perLevel, boolean enabled) {
        // This shorter form keeps the first stack as the result and leaves the mode null, unlike
        // the builder's BOTH default.
        this(stack, level, maxLevel, base, extra, perLevel, enabled, (r, s) -> r, null);
    }

    public float valueAt(int grade) {
        // The grade is capped at 3: with base 1 and perLevel 0.5, grade 3 and grade 5 both give
        // 2.5.
        return base + perLevel * Math.min(3, grade);
    }

}
