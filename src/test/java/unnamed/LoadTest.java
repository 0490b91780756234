/*
 * Checks what the mod registers under different load conditions. The first test uses the shared
 * ModFixture load and inspects the item and block holders, the proxy, the creative tab icon, tile
 * entities, entities, data serializers and recipes. The other tests call loadInFreshJvm, which
 * starts Host in a new java process with the side, tier and extra mods as arguments. Host writes a
 * config file holding the tier, loads the mod, and prints one line per registered item, block and
 * entity, per loot tier and, on the client, per JEI category; the tests then look for exact lines.
 * JeiTest and LootTest call loadInFreshJvm in the same way.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.dravinix.botania_reliquary.proxy.ClientProxy;
import mezz.jei.JeiStandIn;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

/** Forge loads the mod; what is registered depends on the tier, the loaded mods and the side. */
class LoadTest {

    @Test
    void loadsEverythingAtTier12WithAllMods() throws Exception {
        ModFixture.load();
        List<String> nulls = new ArrayList<>();
        for (Class<?> c : new Class<?>[]{BotaniaReliquary.ItemHolder.class, BotaniaReliquary.BlockHolder.class}) {
            // Every public field of both holders must be filled; the names of null fields are
            // collected so that a failure lists all of them.
            for (Field f : c.getFields()) if (f.get(null) == null) nulls.add(f.getName());
        }
        assertEquals(new ArrayList<>(), nulls);
        // The shared load ran on the client side, as the ClientProxy shows.
        assertTrue(BotaniaReliquary.proxy instanceof ClientProxy);
        ItemStack icon = BotaniaReliquary.creativeTab.func_78016_d();
        assertSame(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY, icon.func_77973_b());
        // Exactly five tile entity keys carry the mod's namespace.
        assertEquals(5, ownKeys(TileEntity.REGISTRY.keySet()).size());
        // ownKeys sorts its results, so the entity names compare in alphabetical order.
        assertEquals(Arrays.asList("divine_sword_projection", "item_bubble", "seraph"), ownKeys(ForgeRegistries.ENTITIES.getKeys()));
        assertFalse(ForgeRegistries.DATA_SERIALIZERS.getKeys().isEmpty());
        assertFalse(ForgeRegistries.RECIPES.getKeys().isEmpty());
    }

    @Test
    void dedicatedServerAtTier2WithoutOptionalModsRegistersOnlyTheBase() throws Exception {
        List<String> out = loadInFreshJvm("SERVER", 2, "");
        // The out::toString supplier puts the whole printed output into the failure message, and
        // it is built only when the check fails.
        assertTrue(out.contains("proxy com.dravinix.botania_reliquary.proxy.ServerProxy"), out::toString);
        assertTrue(out.contains("item terrapick_borey"));
        // seraph parts come at tier 3, the cursed beacon at 4, the workbench at 5, the seraph at 3
        for (String absent : new String[]{"item seraph_part", "item cursed_beacon", "block weapon_workbench", "entity seraph", "item warp_ward_sigil"}) {
            assertFalse(out.contains(absent), absent);
        }
    }

    @Test
    void optionalModsGateTheirItems() throws Exception {
        // Tier 4 with "vampirism" added to the loaded mods: vampire_slayer appears, while
        // sacrificial_mana_dagger and divine_magnet_ring stay absent in this setup.
        List<String> out = loadInFreshJvm("CLIENT", 4, "vampirism");
        assertTrue(out.contains("item vampire_slayer"));
        assertTrue(out.contains("item cursed_beacon"));
        assertFalse(out.contains("item sacrificial_mana_dagger"));
        assertFalse(out.contains("item divine_magnet_ring"));
    }

    private static List<String> ownKeys(java.util.Collection<ResourceLocation> keys) {
        // Keeps keys whose func_110624_b equals MOD_ID and returns their func_110623_a parts,
        // sorted.
        return keys.stream().filter(k -> k.func_110624_b().equals(BotaniaReliquary.MOD_ID)).map(ResourceLocation::func_110623_a).sorted().collect(Collectors.toList());
    }

    /** Runs {@link Host} in a new JVM, so the mod's static holders start empty, and returns what it printed. */
    static List<String> loadInFreshJvm(String side, int tier, String mods) throws Exception {
        // Uses the java binary and class path of the running JVM, so Host sees the same classes.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Host.class.getName(), side, String.valueOf(tier), mods)
                .redirectErrorStream(true).start();
        List<String> lines;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            // All output is read before waitFor, so the child never blocks on a full pipe.
            lines = reader.lines().collect(Collectors.toList());
        }
        // A non-zero exit code fails the test with the full output as the message.
        assertEquals(0, process.waitFor(), () -> String.join("\n", lines));
        return lines;
    }

    /** The host's part: a game folder with the tier in its config file, the other mods, the side. */
    public static class Host {
        public static void main(String[] args) throws Exception {
            // Each run gets its own temporary game folder, so no config carries over between runs.
            File dir = Files.createTempDirectory("botania_reliquary").toFile();
            File config = new File(dir, "config/" + BotaniaReliquary.MOD_ID + ".cfg");
            config.getParentFile().mkdirs();
            // Writes the category __feature_level__ with I:FEATURE_LEVEL set to the tier from
            // args[1].
            Files.write(config.toPath(), ("__feature_level__ {\n    I:FEATURE_LEVEL=" + args[1] + "\n}\n").getBytes(StandardCharsets.UTF_8));
            // Five mods are always loaded; a non-empty args[2] adds more as a comma-separated
            // list, and "" adds none.
            List<String> mods = new ArrayList<>(Arrays.asList("botania", "ftbquests", "extrabotany", "baubles", "jei"));
            if (args.length > 2 && !args[2].isEmpty()) mods.addAll(Arrays.asList(args[2].split(",")));
            Loader.setLoadedMods(mods);
            // args[0] must name a Side such as "CLIENT" or "SERVER"; any other string makes
            // valueOf throw.
            Loader.load(BotaniaReliquary.class, dir, Side.valueOf(args[0]));
            System.out.println("proxy " + BotaniaReliquary.proxy.getClass().getName());
            print("item", ForgeRegistries.ITEMS);
            print("block", ForgeRegistries.BLOCKS);
            print("entity", ForgeRegistries.ENTITIES);
            // One "drops <tier> <count>" line per LootTier, which LootTest matches with a pattern.
            for (LootTier tier : LootTier.values()) System.out.println("drops " + tier + " " + tier.drops.size());
            // JEI categories are printed only for the client side.
            if (args[0].equals("CLIENT")) for (String uid : JeiStandIn.load(new ReliquaryJeiPlugin()).recipes.keySet()) System.out.println("jei " + uid);
        }

        private static void print(String what, IForgeRegistry<?> registry) {
            for (String k : ownKeys(registry.getKeys())) System.out.println(what + " " + k);
        }
    }
}
