/*
 * Checks the loot tables held by LootTier and shown by the JEI Gaia loot category. One test reads
 * the JEI pages. Another clears the client drop lists and reruns LootTier.initDrops at tiers 4, 2
 * and 12, then restores the saved lists. A third loads a dedicated server in a fresh JVM and reads
 * the printed drop counts, and the last compares the normal and avatar tables of GAIA_I. flat()
 * and holds() flatten the per-slot lists so that an item and meta can be found in any slot.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.JeiStandIn;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Gaia and Seraph loot tables hold their drops by tier, and JEI shows them. */
class LootTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    private static List<ItemStack> flat(List<List<ItemStack>> slots) {
        return slots.stream().flatMap(List::stream).collect(Collectors.toList());
    }

    private static boolean holds(List<List<ItemStack>> slots, Item item, int meta) {
        return flat(slots).stream().anyMatch(s -> s.func_77973_b() == item && s.func_77960_j() == meta);
    }

    @Test
    void jeiShowsEachTiersLootPageWithKeyItemsLootcoreAndDrops() {
        JeiStandIn jei = JeiStandIn.load(new ReliquaryJeiPlugin());
        // Only pages whose entry is a TierLootEntry are counted; other entries in the category are
        // filtered out.
        List<GaiaLootRecipeWrapper> pages = jei.getRecipeWrappers(GaiaLootCategory.UID).stream()
                .map(w -> (GaiaLootRecipeWrapper) w).filter(w -> w.entry instanceof TierLootEntry).collect(Collectors.toList());
        assertEquals(10, pages.size());
        // The Seraph page is the one with the BR_SERAPH tier ordinal that is not an avatar page.
        GaiaLootRecipeWrapper seraph = pages.stream().filter(w -> w.entry.getTier() == LootTier.BR_SERAPH.ordinal() && !((TierLootEntry) w.entry).avatar).findFirst().get();

        ItemStack caller = seraph.recipe.getFirstInput().get(0);
        // The boss caller is shown holding its full mana.
        assertEquals(BOSS_CALLER.getMaxMana(caller), BOSS_CALLER.getMana(caller));
        assertEquals(LootTier.BR_SERAPH, GAIA_LOOTCORE.getType(seraph.recipe.getSecondInput()));
        assertEquals(SERAPH_PART, seraph.recipe.getOutput().func_77973_b());
        // The page's output is SERAPH_PART with meta 4.
        assertEquals(4, seraph.recipe.getOutput().func_77960_j());
        List<List<ItemStack>> loot = seraph.getLootStacks();
        assertTrue(holds(loot, GAIA_SLASHER, 1));
        assertTrue(holds(loot, ORB_OF_REGRET, 0));
        assertTrue(holds(loot, DICE_OF_IMMORTALITY, 0));
        // Catalysts are five fixed stacks plus one per Boss value.
        assertEquals(5 + Boss.values().length, jei.catalysts.get(GaiaLootCategory.UID).size());
    }

    @Test
    void configTierDecidesWhichDropsTheTablesHold() {
        int level = ModConfig.featureLevel;
        // Each tier's normal list is saved at index 2 * ordinal and its avatar list at 2 * ordinal
        // + 1, which is how the finally block reads them back.
        List<List<List<ItemStack>>> saved = new ArrayList<>();
        for (LootTier tier : LootTier.values()) {
            saved.add(new ArrayList<>(tier.clientDrops));
            saved.add(new ArrayList<>(tier.avatarClientDrops));
        }
        try {
            reload(4);
            // At tier 4 the Seraph table has the Gaia slasher at meta 0 but no orb of regret, and
            // the Gaia tables hold no seraph essence.
            assertTrue(holds(LootTier.BR_SERAPH.clientDrops, GAIA_SLASHER, 0));
            assertFalse(holds(LootTier.BR_SERAPH.clientDrops, ORB_OF_REGRET, 0));
            assertFalse(holds(LootTier.EB_GAIA_III.clientDrops, SERAPH_ESSENCE, 2));
            assertFalse(holds(LootTier.GAIA_I.clientDrops, SERAPH_ESSENCE, 0));
            reload(2);
            // At tier 2 the slasher is gone while the dice of immortality remains.
            assertFalse(holds(LootTier.BR_SERAPH.clientDrops, GAIA_SLASHER, 0));
            assertTrue(holds(LootTier.BR_SERAPH.clientDrops, DICE_OF_IMMORTALITY, 0));
            reload(12);
            // Tier 12 adds seraph essence to GAIA_I and the cheese fragment to EB_GAIA_III.
            assertTrue(holds(LootTier.GAIA_I.clientDrops, SERAPH_ESSENCE, 0));
            assertTrue(holds(LootTier.EB_GAIA_III.clientDrops, ABUNDANCE_FRAGMENT_CHEESE, 0));
        } finally {
            ModConfig.featureLevel = level;
            for (LootTier tier : LootTier.values()) {
                tier.clientDrops.clear();
                tier.clientDrops.addAll(saved.get(2 * tier.ordinal()));
                tier.avatarClientDrops.clear();
                tier.avatarClientDrops.addAll(saved.get(2 * tier.ordinal() + 1));
            }
        }
    }

    @Test
    void aDedicatedServerHoldsTheGaiaAndSeraphDrops() throws Exception {
        List<String> out = LoadTest.loadInFreshJvm("SERVER", 12, "");
        for (LootTier tier : new LootTier[]{LootTier.GAIA_I, LootTier.BR_SERAPH})
            assertTrue(out.stream().anyMatch(l -> l.matches("drops " + tier + " [1-9]\\d*")), out::toString);
    }

    private static void reload(int level) {
        for (LootTier tier : LootTier.values()) {
            // Both lists are emptied first, so what they hold afterwards comes from this initDrops
            // call alone.
            tier.clientDrops.clear();
            tier.avatarClientDrops.clear();
        }
        ModConfig.featureLevel = level;
        LootTier.initDrops();
    }

    @Test
    void avatarTablesGiveFiveTimesTheCountExceptForTheRareDrops() {
        List<List<ItemStack>> normal = LootTier.GAIA_I.clientDrops;
        List<List<ItemStack>> avatar = LootTier.GAIA_I.avatarClientDrops;
        // Compares slot by slot using each slot's first stack: the item must match, and the count
        // must be five times the normal one (2 becomes 10) except for the three rare items, which
        // keep their size.
        for (int i = 0; i < normal.size(); i++) {
            ItemStack one = normal.get(i).get(0), five = avatar.get(i).get(0);
            assertSame(one.func_77973_b(), five.func_77973_b());
            Item item = one.func_77973_b();
            boolean rare = item == DARKNESS_AXE_BOOSTER || item == TERRAPICK_BOREY_UPGRADE || item == SERAPH_ESSENCE;
            assertEquals(rare ? one.func_190916_E() : 5 * one.func_190916_E(), five.func_190916_E(), one.toString());
        }
        // The avatar summoning drop is in the avatar table only.
        assertEquals(normal.size() + 1, avatar.size());
        // The extra slot after the normal ones holds avatarItem with meta 17.
        assertTrue(holds(avatar.subList(normal.size(), avatar.size()), ReliquaryItems.avatarItem, 17));
    }
}
