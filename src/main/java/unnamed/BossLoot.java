/*
 * Lets CraftTweaker scripts add loot entries for four bosses. A script builds an entry with
 * newLootInstance, then passes it to the addDrop of one of the static wrappers, which puts it into
 * that boss's drops collection.
 */
package unnamed;

import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;
import stanhebben.zenscript.annotations.ZenProperty;

@ZenRegister
@ZenClass("mods.botaniareliquary.BossLoot")
public class BossLoot  {

    @ZenProperty("BARAKOA")
    public static final BossLootWrapper BARAKOA = new BossLootWrapper(Boss.BARAKOA);

    @ZenProperty("WROUGHTNAUT")
    public static final BossLootWrapper WROUGHTNAUT = new BossLootWrapper(Boss.WROUGHTNAUT);

    @ZenProperty("NAGA")
    public static final BossLootWrapper NAGA = new BossLootWrapper(Boss.NAGA);

    @ZenProperty("FROSTMAW")
    public static final BossLootWrapper FROSTMAW = new BossLootWrapper(Boss.FROSTMAW);

    @ZenMethod
    public static BossLootInstance newLootInstance(IItemStack stack, int fixedMin, int fixedMax, float baseChance, float lootingBonus, float minDamageAmount, boolean useActualDamage) {
        // Unwraps the script stack into the Minecraft ItemStack it holds. The cast assumes that
        // the script wrapper holds a vanilla ItemStack.
        ItemStack internal = (ItemStack) stack.getInternal();
        return new BossLootInstance(internal, fixedMin, fixedMax, baseChance, lootingBonus, minDamageAmount, useActualDamage);
    }

    @ZenRegister
    @ZenClass("mods.botaniareliquary.BossLootWrapper")
    public static class BossLootWrapper {

        private final Boss boss;

        public BossLootWrapper(Boss boss) {
            this.boss = boss;
        }

        @ZenMethod
        public void addDrop(BossLootInstance loot) {
            // Each call adds one more entry, and nothing here checks for duplicates. Scripts that
            // call it twice with the same instance register that instance twice.
            boss.drops.add(loot);
        }

    }
}
