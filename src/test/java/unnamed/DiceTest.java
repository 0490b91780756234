/*
 * Checks the two dice relics: which items each pool holds at a given feature tier and with the
 * optional mods loaded, and how a roll maps onto the pools. Rolls are driven by a Random that
 * always returns a chosen value and records the bound it was asked for. That bound is compared
 * with the summed weights, and the lowest and highest rolls are checked against the first and last
 * entries. The low-tier test builds new dice after lowering the shared tier, because the shared
 * dice were built at tier 12, and it restores the tier and the loot flag afterwards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import com.dravinix.botania.item.ItemInstance;
import com.dravinix.botania_reliquary.items.TerrapickBoreyUpgrade;
import com.dravinix.botania_reliquary.items.relics.RelicDice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The dice of eternity and of immortality, their pools by tier and mods, and the weighted roll. */
class DiceTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    /** A random source whose every roll is the given value; bound[0] keeps the last bound asked for. */
    private static Random fixed(int value, int[] bound) {
        return new Random() {
            @Override
            public int nextInt(int n) {
                bound[0] = n;
                return value;
            }
        };
    }

    /**
     * Keeps the pool's order and duplicates, so containment checks see every listed item.
     */
    private static List<Item> items(List<ItemInstance> pool) {
        List<Item> items = new ArrayList<>();
        for (ItemInstance i : pool) items.add(i.item);
        return items;
    }

    /**
     * Negative weights count as zero here. The result is the bound a roll over the pool is
     * expected to pass to nextInt.
     */
    private static int weight(List<ItemInstance> pool) {
        int total = 0;
        for (ItemInstance i : pool) total += Math.max(0, i.weight);
        return total;
    }

    @Test
    void eternityPoolsFollowTierAndModsAndRollByWeight() {
        DiceOfEternityItem dice = DICE_OF_ETERNITY;
        // Tier 12 with vampirism and tfc loaded: their relics are in the pools.
        assertTrue(items(dice.getDiceDrops()).contains(VAMPIRE_SLAYER));
        assertTrue(items(dice.getCommonDrops()).containsAll(Arrays.asList(DARKNESS_AXE, INFINITE_BOTTLE, SUNSCREEN_UMBRELLA, BOTTOMLESS_FLASK)));
        assertTrue(items(dice.getRareDrops()).containsAll(Arrays.asList(IMMORTAL_CORE, ULTIMATE_SHARD, SUNSCREEN_SHIELD)));

        // The pools are joined in the order the roll walks them: dice drops, then common, then
        // rare.
        List<ItemInstance> all = new ArrayList<>(dice.getDiceDrops());
        all.addAll(dice.getCommonDrops());
        all.addAll(dice.getRareDrops());
        int[] bound = new int[1];
        // The roll spans the weights of all three lists: the lowest value gives the first entry,
        // the highest the last one.
        assertSame(all.get(0), dice.getRandomDrop(fixed(0, bound)));
        assertEquals(weight(all), bound[0]);
        assertSame(all.get(all.size() - 1), dice.getRandomDrop(fixed(bound[0] - 1, bound)));
        int first = all.get(0).weight;
        assertSame(all.get(1), dice.getRandomDrop(fixed(first, bound)));

        // The tiara is listed twice; its meta decides the entry the dice opener finds.
        ItemInstance rareTiara = dice.findInstance(new ItemStack(RelicDice.BotaniaItems.FLIGHTTIARA, 1, 11));
        assertEquals(2, rareTiara.weight);
        // No entry matches the axe at meta 3, so the lookup gives null.
        assertNull(dice.findInstance(new ItemStack(DARKNESS_AXE, 1, 3)));
    }

    @Test
    void immortalityPoolsFollowTierAndModsAndRollOverAllThree() {
        DiceOfImmortalityItem dice = DICE_OF_IMMORTALITY;
        // The tool skin at meta 5 must be found in the pools.
        ItemInstance skin = dice.findInstance(new ItemStack(TOOL_SKIN, 1, 5));
        assertNotNull(skin);
        assertTrue(items(dice.getRare()).containsAll(Arrays.asList(ULTIMATE_ARMOR_CORE, WARP_WARD_SIGIL, MINERS_INSISTENCY, ALMANAC, SACRIFICIAL_MANA_DAGGER)));
        assertTrue(items(dice.getImmortal()).containsAll(Arrays.asList(ODIN_HEART, SACRIFICE_PENDANT)));
        // At tier 12 the borey upgrade is not among the rare drops.
        assertFalse(items(dice.getRare()).contains(TERRAPICK_BOREY_UPGRADE));

        int[] bound = new int[1];
        ItemInstance last = dice.getImmortal().get(dice.getImmortal().size() - 1);
        // This first roll only records the bound. That bound must be the summed weight of all
        // three pools, and the top roll must give the last immortal entry.
        dice.getRandomDrop(fixed(0, bound));
        assertEquals(weight(dice.getCommon()) + weight(dice.getRare()) + weight(dice.getImmortal()), bound[0]);
        assertSame(last, dice.getRandomDrop(fixed(bound[0] - 1, bound)));
    }

    @Test
    void lowTiersLeaveOutLaterRelicsAndZeroWeightsNeverRoll() {
        // The tier and the loot flag are shared by every test, so both are saved here and restored
        // in the finally block.
        int tier = ModConfig.featureLevel;
        boolean upgradeDrop = TerrapickBoreyUpgrade.SHOW_GAIA_LOOT;
        try {
            // Both tier fields are set, and the dice are built afterwards, so their pools are
            // filled at tier 2.
            FeatureConfig.level = ModConfig.featureLevel = 2;
            TerrapickBoreyUpgrade.SHOW_GAIA_LOOT = false;
            DiceOfImmortalityItem immortality = new DiceOfImmortalityItem("dice_test_immortality");
            DiceOfEternityItem eternity = new DiceOfEternityItem("dice_test_eternity");
            // Below tier 3 the upgrades stand where the sigil would; with their drop switched off
            // they are listed with weight 0.
            assertFalse(items(immortality.getRare()).contains(WARP_WARD_SIGIL));
            assertFalse(items(immortality.getCommon()).contains(TOOL_SKIN));
            ItemInstance upgrade = immortality.findInstance(new ItemStack(TERRAPICK_BOREY_UPGRADE, 1, 11));
            assertEquals(0, upgrade.weight);
            int[] bound = new int[1];
            // Only the lowest and the highest roll are tried, and neither may land on a weight-0
            // entry.
            for (int roll : new int[]{0, weight(immortality.getCommon()) + weight(immortality.getRare()) + weight(immortality.getImmortal()) - 1})
                assertNotEquals(0, immortality.getRandomDrop(fixed(roll, bound)).weight);

            // At tier 2 the eternity dice leave out the slayer, the magnet ring and the shield.
            assertFalse(items(eternity.getDiceDrops()).contains(VAMPIRE_SLAYER));
            assertFalse(items(eternity.getCommonDrops()).contains(RELIC_MAGNET_RING));
            assertFalse(items(eternity.getRareDrops()).contains(SUNSCREEN_SHIELD));
        } finally {
            FeatureConfig.level = ModConfig.featureLevel = tier;
            TerrapickBoreyUpgrade.SHOW_GAIA_LOOT = upgradeDrop;
        }
    }
}
