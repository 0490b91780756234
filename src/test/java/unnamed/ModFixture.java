package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads the mod once per test run through the stand-in Forge loader, as the start example does: on the client side,
 * with a config file that sets the tier to 12 and with the other mods counted as loaded.
 */
public final class ModFixture {
    /**
     * These mod ids are reported as loaded before the mod starts, so its code for them runs.
     */
    public static final String[] OTHER_MODS = {"botania", "ftbquests", "extrabotany", "baubles", "jei", "vampirism",
            "bloodmagic", "thaumcraft", "tfc", "oneblock", "galacticraftcore"};
    public static final File GAME_DIR;
    /**
     * One server backs every world and player in the run.
     */
    public static final MinecraftServer SERVER = new MinecraftServer();

    static {
        // Runs once, when a test first touches this class; load() exists only to trigger it.
        try {
            GAME_DIR = Files.createTempDirectory("botania_reliquary").toFile();
            File config = new File(GAME_DIR, "config/" + BotaniaReliquary.MOD_ID + ".cfg");
            config.getParentFile().mkdirs();
            // Written before the mod loads, so the mod reads tier 12.
            Files.write(config.toPath(), "__feature_level__ {\n    I:FEATURE_LEVEL=12\n}\n".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failure here fails class initialisation, so every test using the fixture errors.
            throw new IllegalStateException(e);
        }
        // Must come before the mod is loaded.
        Loader.setLoadedMods(Arrays.asList(OTHER_MODS));
        Loader.load(BotaniaReliquary.class, GAME_DIR, Side.CLIENT, SERVER);
    }

    private ModFixture() {
    }

    /** Makes sure the mod is loaded. */
    public static void load() {
    }

    /** A new server world of the loaded game. */
    public static WorldServer world() {
        // A new world on every call.
        return new WorldServer(SERVER);
    }

    /** A new player with an empty inventory, standing at the origin of the world. */
    public static EntityPlayerMP player(WorldServer world, String name) {
        // Random UUIDs make same-named players in different tests distinct profiles.
        EntityPlayerMP player = new EntityPlayerMP(SERVER, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
        world.func_72838_d(player);
        return player;
    }
}
