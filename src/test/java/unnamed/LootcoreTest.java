package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.common.core.helper.ItemNBTHelper;

/** Job 22: the Gaia, Gaia avatar and boss lootcores, their variants, fortune and axe flags and names. */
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
        assertEquals(20, gaia.size());
        ItemStack best = gaia.get(19);
        assertEquals(4, best.func_77960_j());
        assertEquals(3, GAIA_LOOTCORE.getFortuneLevel(best));
        assertTrue(GAIA_LOOTCORE.hasDarknessAxe(best));
        assertTrue(GAIA_LOOTCORE.func_77636_d(best));
        assertFalse(GAIA_LOOTCORE.func_77636_d(gaia.get(18)));
        assertEquals(I18n.func_135052_a("item.gaia_lootcore.name.br_seraph"), best.func_82833_r());
        List<String> tooltip = best.func_82840_a(null, () -> false);
        assertTrue(tooltip.get(tooltip.size() - 2).endsWith(" III"));
        assertEquals(I18n.func_135052_a("item.gaia_lootcore.desc.axe"), tooltip.get(tooltip.size() - 1));

        // The avatar lootcore leaves the fortune variants out.
        assertEquals(10, creative(GAIA_AVATAR_LOOTCORE).size());
        NonNullList<ItemStack> boss = creative(BOSS_LOOTCORE);
        assertEquals(4, boss.size());
        assertEquals(I18n.func_135052_a("item.boss_lootcore.name.frostmaw"), boss.get(3).func_82833_r());
    }

    @Test
    void flagsAreClampedAndUnknownTypesFallBack() {
        ItemStack stack = new ItemStack(GAIA_LOOTCORE, 1, 9);
        assertEquals(0, GAIA_LOOTCORE.getFortuneLevel(stack));
        assertFalse(GAIA_LOOTCORE.hasDarknessAxe(stack));
        ItemNBTHelper.setInt(stack, "fortune", 7);
        assertEquals(3, GAIA_LOOTCORE.getFortuneLevel(stack));
        ItemNBTHelper.setInt(stack, "fortune", -2);
        assertEquals(0, GAIA_LOOTCORE.getFortuneLevel(stack));
        // A meta past the bosses is the empty type and keeps the plain name.
        assertSame(LootTier.EMPTY, GAIA_LOOTCORE.getType(stack));
        assertEquals(I18n.func_135052_a("item.gaia_lootcore.name"), stack.func_82833_r());

        int tier = ModConfig.featureLevel;
        try {
            ModConfig.featureLevel = 2;
            for (ItemStack s : creative(GAIA_LOOTCORE)) assertNotSame(LootTier.BR_SERAPH, GAIA_LOOTCORE.getType(s));
        } finally {
            ModConfig.featureLevel = tier;
        }
    }
}
