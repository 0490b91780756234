/*
 * Checks the metadata-driven material items against the loaded language strings, the fuel registry
 * and the Forge rarity each one reports. Tooltips are built with no world and with a tooltip flag
 * that always answers false.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import com.dravinix.botania_reliquary.energy.FuelRegistry;
import com.dravinix.botania_reliquary.items.IRelic;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.nikitavov.starngelib.api.common.energy.fuel.BaseFuel;

import vazkii.botania.api.BotaniaAPI;

/** The materials, their names, rarities and tooltips by metadata, and the seraph parts' fuel. */
class MaterialTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    private static List<String> tooltip(Item item, int meta) {
        return new ItemStack(item, 1, meta).func_82840_a(null, () -> false);
    }

    @Test
    void materialsAreNamedRatedAndDescribedByMeta() {
        Set<String> names = new HashSet<>();
        // Four distinct display names show that metadata 0 to 3 each get their own name. Metadata
        // 0 uses the unnumbered key item.resource.desc0, and the others use
        // item.resource.<meta>.desc0.
        for (int meta = 0; meta < 4; meta++) {
            ItemStack resource = new ItemStack(RESOURCE, 1, meta);
            names.add(resource.func_82833_r());
            String desc = meta == 0 ? "item.resource.desc0" : "item.resource." + meta + ".desc0";
            assertTrue(tooltip(RESOURCE, meta).contains(I18n.func_135052_a(desc)), desc);
        }
        assertEquals(4, names.size());
        assertEquals(I18n.func_135052_a("item.resource.2.name"), new ItemStack(RESOURCE, 1, 2).func_82833_r());

        // Seraph parts 0 to 3 are fuel and say how much; the fifth is not.
        for (int meta = 0; meta < 4; meta++) {
            BaseFuel fuel = FuelRegistry.instance.getFuels().get(new ItemStack(SERAPH_PART, 1, meta));
            // Each fuel's energy amount is formatted into the item.seraph_part.energy line, so the
            // tooltip must contain exactly that text.
            assertTrue(tooltip(SERAPH_PART, meta).contains(I18n.func_135052_a("item.seraph_part.energy", fuel.getAmountOfEnergyInItem())));
        }
        // Metadata 4 has no fuel line, so its tooltip holds a single line.
        assertEquals(1, tooltip(SERAPH_PART, 4).size());

        // The relic shard's rarity goes by its metadata.
        assertSame(BotaniaAPI.rarityRelic, RELIC_SHARD.getForgeRarity(new ItemStack(RELIC_SHARD)));
        assertSame(IRelic.RelicType.ANCIENT.rarity, RELIC_SHARD.getForgeRarity(new ItemStack(RELIC_SHARD, 1, 1)));
        assertSame(IRelic.RelicType.DIVINE.rarity, RELIC_SHARD.getForgeRarity(new ItemStack(RELIC_SHARD, 1, 2)));
    }

    @Test
    void foilMaterialsAreRarerAndGlint() {
        ItemStack armourCore = new ItemStack(ULTIMATE_ARMOR_CORE), core = new ItemStack(ULTIMATE_CORE);
        // The armour core glints and is ANCIENT; the plain core is only RARE and has no glint.
        assertSame(RelicRarities.ANCIENT, ULTIMATE_ARMOR_CORE.getForgeRarity(armourCore));
        assertTrue(ULTIMATE_ARMOR_CORE.func_77636_d(armourCore));
        assertSame(RelicRarities.RARE, ULTIMATE_CORE.getForgeRarity(core));
        assertFalse(ULTIMATE_CORE.func_77636_d(core));
        assertTrue(tooltip(ULTIMATE_CORE, 0).contains(I18n.func_135052_a("item.ultimate_core.desc0")));
    }
}
