/*
 * Checks the three lootcore items through their creative lists, their stack helpers and opening
 * them in hand. creative() collects the stacks an item lists for its own tab. open() puts a
 * lootcore in the main hand of a player in a fresh world, uses it, requires the hand to be empty
 * afterwards, and counts one item across the main inventory. The boss test adds a drop to FROSTMAW
 * for its run and removes it again in a finally block.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import java.util.List;

import com.dravinix.botania_reliquary.items.relics.ItemLootcore;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.common.core.helper.ItemNBTHelper;

/** The Gaia, Gaia avatar and boss lootcores, their variants, fortune and axe flags, names and loot. */
class LootcoreTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    private static NonNullList<ItemStack> creative(Item item) {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        item.func_150895_a(item.func_77640_w(), list);
        return list;
    }

    @Test
    void lootcoresListVariantsWithFlagsAndNames() {
        // Five bosses, each at fortune 0 and 3, with and without the axe flag.
        NonNullList<ItemStack> gaia = creative(GAIA_LOOTCORE);
        // Five bosses × two fortune levels × with or without the axe flag gives 20; the last, at
        // index 19, has meta 4, fortune 3 and the axe flag.
        assertEquals(20, gaia.size());
        ItemStack best = gaia.get(19);
        assertEquals(4, best.func_77960_j());
        assertEquals(3, GAIA_LOOTCORE.getFortuneLevel(best));
        assertTrue(GAIA_LOOTCORE.hasDarknessAxe(best));
        assertTrue(GAIA_LOOTCORE.func_77636_d(best));
        // Its neighbour at index 18 returns false from func_77636_d.
        assertFalse(GAIA_LOOTCORE.func_77636_d(gaia.get(18)));
        assertEquals(I18n.func_135052_a("item.gaia_lootcore.name.br_seraph"), best.func_82833_r());
        List<String> tooltip = best.func_82840_a(null, () -> false);
        // For fortune 3 the next-to-last tooltip line ends in " III", and the last line is the axe
        // description.
        assertTrue(tooltip.get(tooltip.size() - 2).endsWith(" III"));
        assertEquals(I18n.func_135052_a("item.gaia_lootcore.desc.axe"), tooltip.get(tooltip.size() - 1));

        // The avatar lootcore leaves the fortune variants out.
        assertEquals(10, creative(GAIA_AVATAR_LOOTCORE).size());
        NonNullList<ItemStack> boss = creative(BOSS_LOOTCORE);
        assertEquals(4, boss.size());
        // Four boss variants, the one at index 3 named for frostmaw.
        assertEquals(I18n.func_135052_a("item.boss_lootcore.name.frostmaw"), boss.get(3).func_82833_r());
    }

    @Test
    void flagsAreClampedAndUnknownTypesFallBack() {
        // Meta 9 with no tag reads as fortune 0 and no axe.
        ItemStack stack = new ItemStack(GAIA_LOOTCORE, 1, 9);
        assertEquals(0, GAIA_LOOTCORE.getFortuneLevel(stack));
        assertFalse(GAIA_LOOTCORE.hasDarknessAxe(stack));
        ItemNBTHelper.setInt(stack, "fortune", 7);
        // A stored fortune of 7 is clamped to 3, and -2 is clamped to 0.
        assertEquals(3, GAIA_LOOTCORE.getFortuneLevel(stack));
        ItemNBTHelper.setInt(stack, "fortune", -2);
        assertEquals(0, GAIA_LOOTCORE.getFortuneLevel(stack));
        // A meta past the bosses is the empty type and keeps the plain name.
        assertSame(LootTier.EMPTY, GAIA_LOOTCORE.getType(stack));
        assertEquals(I18n.func_135052_a("item.gaia_lootcore.name"), stack.func_82833_r());

        int tier = ModConfig.featureLevel;
        try {
            ModConfig.featureLevel = 2;
            // At tier 2 no creative variant resolves to the BR_SERAPH type.
            for (ItemStack s : creative(GAIA_LOOTCORE)) assertNotSame(LootTier.BR_SERAPH, GAIA_LOOTCORE.getType(s));
        } finally {
            ModConfig.featureLevel = tier;
        }
    }

    /** A player opens the lootcore in hand; gives how many of the item it put in the inventory. */
    private static int open(ItemStack lootcore, Item item) {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Opener");
        player.func_184611_a(EnumHand.MAIN_HAND, lootcore);
        player.field_71134_c.func_187250_a(player, world, lootcore, EnumHand.MAIN_HAND);
        assertTrue(player.func_184614_ca().func_190926_b(), "the lootcore is used up");
        // Sums the count over every main inventory stack of the item, so loot split over several
        // slots is counted in full.
        return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }

    @Test
    void openingGivesTheTierTableAndTheAvatarCoreFiveTimes() {
        // One Gaia head from the normal core, five from the avatar core.
        assertEquals(1, open(GAIA_LOOTCORE.createStack(0, 0, false), BotaniaItems.gaiaHead));
        assertEquals(5, open(GAIA_AVATAR_LOOTCORE.createStack(0, 0, false), BotaniaItems.gaiaHead));
        // The booster keeps its size for the avatar.
        assertEquals(1, open(GAIA_AVATAR_LOOTCORE.createStack(0, 0, false), ModContent.items.DARKNESS_AXE_BOOSTER));
    }

    @Test
    void bossDropsRollTheirChanceByTheFortuneLevel() {
        // No base chance, a third per fortune level: certain at fortune 3, never at 0.
        BossLootInstance drop = BossLoot.newLootInstance(() -> new ItemStack(SERAPH_ESSENCE, 1, 4), 2, 2, 0, 0.34F, 0, false);
        BossLoot.FROSTMAW.addDrop(drop);
        try {
            ItemStack lootcore = new ItemStack(BOSS_LOOTCORE, 1, Boss.FROSTMAW.ordinal());
            // A copy is opened first, so the fortune tag set next applies only to the second
            // opening; with no tag the fortune is 0.
            assertEquals(0, open(lootcore.func_77946_l(), SERAPH_ESSENCE));
            ItemNBTHelper.setInt(lootcore, ItemLootcore.FORTUNE_TAG, 3);
            // At fortune 3 both essences arrive.
            assertEquals(2, open(lootcore, SERAPH_ESSENCE));
        } finally {
            Boss.FROSTMAW.drops.remove(drop);
        }
    }
}
