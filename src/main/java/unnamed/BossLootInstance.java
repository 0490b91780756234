package unnamed;

import net.minecraft.item.ItemStack;

/**
 * A boss drop as scripts create it through BossLoot.
 */
public class BossLootInstance extends BossDrop {

    /**
     * Arguments reach super in a different order: minDamageAmount goes fourth and lootingBonus
     * fifth.
     */
    public BossLootInstance(ItemStack stack, int fixedMin, int fixedMax, float baseChance, float lootingBonus, float minDamageAmount, boolean useActualDamage) {
        // The looting bonus is the chance each fortune level of the lootcore adds.
        super(stack, fixedMin, fixedMax, baseChance, minDamageAmount, lootingBonus, useActualDamage);
    }
}
