/*
 * Checks the mod's config handling against the fixture game directory. The shared fixture loads
 * once and is expected to have written the default cfg file. Each other test writes its own text
 * to a temporary file, loads it through ConfigHandler.loadConfig, and checks the static fields
 * that load sets or the exception it throws. Those fields are shared by the whole run, so every
 * test that loads other text reloads the fixture file in a finally block to put the defaults back
 * for later tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;
import com.dravinix.botania_reliquary.items.relics.UltimateTotem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** botania_reliquary.cfg in the config folder is read and written; bad values are refused. */
class ConfigTest {
    /**
     * Path of the cfg file the fixture load produced; it is read as text by the first test and
     * reloaded to restore the defaults.
     */
    private static File fixtureConfig;

    @BeforeAll
    static void load() {
        ModFixture.load();
        fixtureConfig = new File(ModFixture.GAME_DIR, "config/" + BotaniaReliquary.MOD_ID + ".cfg");
    }

    @Test
    void loadWritesTheDefaultsAndKeepsTheTier() throws IOException {
        // Reads the raw file so the assertions check what was written, comments included, not only
        // what was parsed.
        String text = new String(Files.readAllBytes(fixtureConfig.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("I:FEATURE_LEVEL=12"));
        assertTrue(text.contains("EVENT_BEGINNING=24.10.2022 00:00"));
        assertTrue(text.contains("Required format: dd.MM.yyyy HH:mm"));
        assertTrue(text.contains("MANA_COST=100000"));
        assertEquals(12, ModConfig.featureLevel);
        assertEquals(100000, UltimateTotem.manaCost);
    }

    @Test
    void valuesFromTheFileAreAppliedAndTheTierIsClamped() throws IOException {
        try {
            // The file asks for tier 99, but the tier is expected to stay at 12. The other values
            // are taken as given, and COOLDOWN=20 is expected to come out as 1000 ms, 50 ms for
            // each unit.
            load("__feature_level__ {\n I:FEATURE_LEVEL=99\n}\nultimate_totem {\n I:COOLDOWN=20\n I:MANA_COST=5\n}\n"
                    + "terrapick_borey {\n I:MANA_AMOUNT_FOR_UPGRADABLE <\n 5\n 6\n >\n D:EFFICIENCY_ON_LEVEL <\n 0.0\n 1.5\n >\n I:RADIUS_ON_LEVEL <\n 0\n 2\n >\n}\n");
            assertEquals(Arrays.asList(5, 6), TerraPickBorey.Config.manaLevels);
            // The efficiency list holds floats, so the expected values are written as float
            // literals for equals to match.
            assertEquals(Arrays.asList(0F, 1.5F), TerraPickBorey.Config.efficiencies);
            assertEquals(Arrays.asList(0, 2), TerraPickBorey.Config.miningAreas);
            assertEquals(12, ModConfig.featureLevel);
            assertEquals(5, UltimateTotem.manaCost);
            assertEquals(1000, UltimateTotem.CooldownTracker.cooldownMs);
        } finally {
            ConfigHandler.loadConfig(fixtureConfig);
        }
    }

    @Test
    void badValuesAreRefused() {
        try {
            // A date that cannot be parsed must fail the load with a message naming the key and
            // the required format.
            assertTrue(assertThrows(RuntimeException.class, () -> load("halloween {\n S:EVENT_BEGINNING=soon\n}\n"))
                    .getMessage().endsWith("EVENT_BEGINNING value to date. Required date format: dd.MM.yyyy HH:mm"));
            assertTrue(assertThrows(RuntimeException.class, () -> load("darkness_axe {\n I:GAIA_KILL_SCORE_MULTIPLIERS <\n 1\n 2\n >\n}\n"))
                    .getMessage().contains("GAIA_KILL_SCORE_MULTIPLIERS"));
            // Only the radius list is given, with one entry, and it is expected to fail the check
            // that the three pick lists have the same size.
            assertTrue(assertThrows(RuntimeException.class, () -> load("terrapick_borey {\n I:RADIUS_ON_LEVEL <\n 1\n >\n}\n"))
                    .getMessage().contains("same list sizes"));
            // All three lists have one entry here, so only the radius of 11 is left to trip the
            // MAXIMUM_RADIUS_ALLOWED check.
            assertTrue(assertThrows(RuntimeException.class, () -> load("terrapick_borey {\n I:MANA_AMOUNT_FOR_UPGRADABLE <\n 5\n >\n"
                    + " D:EFFICIENCY_ON_LEVEL <\n 0.0\n >\n I:RADIUS_ON_LEVEL <\n 11\n >\n}\n")).getMessage().contains("bigger than MAXIMUM_RADIUS_ALLOWED"));
        } finally {
            ConfigHandler.loadConfig(fixtureConfig);
        }
    }

    /**
     * Writes the text as UTF-8 to a new temporary file and loads it in place of the fixture file.
     * Each call leaves the static config fields as that text sets them until something reloads the
     * fixture file.
     */
    private static void load(String text) throws IOException {
        File file = File.createTempFile("botania_reliquary", ".cfg");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        ConfigHandler.loadConfig(file);
    }
}
