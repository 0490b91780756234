package unnamed;

import net.minecraft.item.ItemStack;

/**
 * A boss drop as scripts create it through BossLoot.
 */
public class BossLootInstance extends BossDrop {

    public BossLootInstance(ItemStack stack, int fixedMin, int fixedMax, float baseChance, float lootingBonus, float minDamageAmount, boolean useActualDamage) {
        super(stack, fixedMin, fixedMax, baseChance, lootingBonus, minDamageAmount, useActualDamage);
    }
}
