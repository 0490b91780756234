/*
 * Checks the Botania lexicon content the mod registers: the "botania.category.reliquary" category,
 * the knowledge types of chosen entries, the Seraph entry's multiblock page, recipe mappings,
 * sorting names, and which entries each feature tier produces. category() and entry() search
 * Botania's global lists by unlocalized name. entriesAt() reruns BorealisLexicon.registerLexicon()
 * at a given tier and then restores every global it may change, so the loaded category still holds
 * 25 entries afterwards.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.BotaniaReliquary.ItemHolder;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.lexicon.LexiconCategory;
import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.api.lexicon.LexiconRecipeMappings;
import vazkii.botania.common.lexicon.page.PageMultiblock;

/** The Botania lexicon's knowledge types, category and entries by tier, and the Seraph's multiblock page. */
class LexiconTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    private static LexiconCategory category() {
        LexiconCategory found = null;
        // The loop keeps the last match and returns null when none exists.
        for (LexiconCategory c : BotaniaAPI.categories) if (c.unlocalizedName.equals("botania.category.reliquary")) found = c;
        return found;
    }

    private static LexiconEntry entry(LexiconCategory c, String name) {
        // Returns the first entry named "botania.entry." plus the given name, or null.
        for (LexiconEntry e : c.entries) if (e.getUnlocalizedName().equals("botania.entry." + name)) return e;
        return null;
    }

    @Test
    void categoryHoldsTheEntriesWithKnowledgeAndMultiblock() {
        LexiconCategory c = category();
        assertEquals(25, c.entries.size());
        // The workbench entry's knowledge type has the id "minecraft".
        assertEquals("minecraft", entry(c, "weapon_workbench").knowledgeType.id);
        assertEquals(DiceLexicon.ETERNITY, entry(c, "darkness_axe").knowledgeType);
        assertEquals(DiceLexicon.IMMORTALITY, entry(c, "ultimate_armor").knowledgeType);
        assertEquals(DiceLexicon.DIVINE, entry(c, "gaia_slasher").knowledgeType);
        // ultimate_armor shows four extra recipes on its entry.
        assertEquals(4, entry(c, "ultimate_armor").extraDisplayedRecipes.size());

        LexiconEntry seraph = entry(c, "entity_seraph");
        assertEquals(11, seraph.pages.size());
        // The multiblock is the eleventh page, at index 10.
        PageMultiblock multiblockPage = (PageMultiblock) seraph.pages.get(10);
        // eight pylons, the 3x3 beacon base and the beacon
        assertEquals(18, multiblockPage.set.multiblock.components.size());

        // The recipe mapping makes a darkness axe stack open BorealisLexicon.darknessAxe.
        assertSame(BorealisLexicon.darknessAxe, LexiconRecipeMappings.getDataForStack(new ItemStack(ItemHolder.DARKNESS_AXE)).entry);
        // The altar block returns its entry even when every argument is null or the empty stack.
        assertSame(entry(c, "altar_borey"), BotaniaReliquary.BlockHolder.BOREY_ALTAR.getEntry(null, null, null, ItemStack.field_190927_a));
        // terrasteelTablet is filed in Botania's mana category rather than in the reliquary
        // category.
        assertTrue(BotaniaAPI.categoryMana.entries.contains(BorealisLexicon.terrasteelTablet));

        // the padded priority sorts 2 before 10, then the name
        List<String> sorted = c.entries.stream().filter(e -> e instanceof DiceLexicon.DiceEntry).map(LexiconEntry::getNameForSorting).sorted()
                .collect(Collectors.toList());
        // Among the dice entries, the lowest sorting name belongs to Dice of Eternity.
        assertTrue(sorted.get(0).endsWith("Dice of Eternity"));
        assertTrue(sorted.indexOf(entry(c, "darkness_axe").getNameForSorting()) < sorted.indexOf(seraph.getNameForSorting()));
        // setOrder rejects a negative order with an IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new BorealisEntryFactory.BorealisEntry("negative").setOrder(-1));
    }

    /** The reliquary entries registerLexicon makes at the tier; the lexicon state is put back after. */
    @SuppressWarnings("unchecked")
    private static List<String> entriesAt(int tier) throws Exception {
        // Snapshots every static, non-final field of both lexicon classes through reflection; the
        // finally block writes them back.
        Map<Field, Object> statics = new HashMap<>();
        for (Class<?> k : new Class<?>[]{BorealisLexicon.class, DiceLexicon.class})
            for (Field f : k.getDeclaredFields()) if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) statics.put(f, f.get(null));
        // MAPPINGS is reached with setAccessible and copied, and later the original map is
        // refilled in place with the copy.
        Field mappingsField = LexiconRecipeMappings.class.getDeclaredField("MAPPINGS");
        mappingsField.setAccessible(true);
        Map<?, ?> mappings = (Map<?, ?>) mappingsField.get(null);
        Map<Object, Object> savedMappings = new HashMap<>(mappings);
        // Copies of the category list, the list of all entries and the mana entries, restored
        // after registration.
        List<LexiconCategory> categories = new ArrayList<>(BotaniaAPI.categories);
        List<LexiconEntry> all = new ArrayList<>(BotaniaAPI.allEntries), mana = new ArrayList<>(BotaniaAPI.categoryMana.entries);
        int old = ModConfig.featureLevel;
        try {
            ModConfig.featureLevel = tier;
            BorealisLexicon.registerLexicon();
            // substring(14) strips the 14-character prefix "botania.entry.", leaving names such as
            // "weapon_workbench".
            return BorealisEntryFactory.category.entries.stream().map(e -> e.getUnlocalizedName().substring(14)).collect(Collectors.toList());
        } finally {
            ModConfig.featureLevel = old;
            for (Map.Entry<Field, Object> e : statics.entrySet()) e.getKey().set(null, e.getValue());
            // The map is cleared and refilled rather than replaced, so the same map object ends up
            // holding the saved mappings.
            mappings.clear();
            ((Map<Object, Object>) mappings).putAll(savedMappings);
            BotaniaAPI.categories.clear();
            BotaniaAPI.categories.addAll(categories);
            BotaniaAPI.allEntries.clear();
            BotaniaAPI.allEntries.addAll(all);
            BotaniaAPI.categoryMana.entries.clear();
            BotaniaAPI.categoryMana.entries.addAll(mana);
        }
    }

    @Test
    void entriesFollowTheTier() throws Exception {
        List<String> four = entriesAt(4);
        // Tier 4 leaves out the workbench; tier 3 also drops the cursed beacon, the relic magnet
        // and the Seraph entry but keeps dice_of_eternity and immortal_armor.
        assertFalse(four.contains("weapon_workbench"));
        assertTrue(four.contains("cursed_beacon") && four.contains("entity_seraph") && four.contains("warp_ward_sigil"));
        List<String> three = entriesAt(3);
        assertFalse(three.contains("cursed_beacon") || three.contains("relic_magnet") || three.contains("entity_seraph"));
        assertTrue(three.contains("dice_of_eternity") && three.contains("immortal_armor"));
        // Checks that the finally block in entriesAt restored the shared lexicon.
        assertEquals(25, category().entries.size(), "the loaded lexicon is left as it was");
    }
}
