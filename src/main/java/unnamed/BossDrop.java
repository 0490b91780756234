package unnamed;

import net.minecraft.item.ItemStack;

/**
 * A drop in the loot table of another mod's boss.
 */
public class BossDrop extends LootDrop {

    /**
     * All arguments pass unchanged to LootDrop in the same order.
     */
    public BossDrop(ItemStack stack, int minCount, int maxCount, float chanceBase, float lootingBase, float lootingScale, boolean keepNbt) {
        super(stack, minCount, maxCount, chanceBase, lootingBase, lootingScale, keepNbt);
    }
}
