/*
 * Runs the mod outside a full game. It records which mods count as loaded, builds a server and a
 * world, and has Loader load BotaniaReliquary with the game folder and the chosen side. It then
 * creates a player, hands it to the world, and prints what the mod registered. The mod list is set
 * before Loader.load runs, and the player is created only after loading. The print step lists
 * items, blocks, entities and recipes filtered to the mod's id, then every tile entity key.
 */
package example;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import unnamed.BotaniaReliquary;

/**
 * The host's part, and no more: the stand-in Forge loads the mod with a game folder (its config file is
 * GAME_FOLDER/config/botania_reliquary.cfg), a world with a player is built, and what was registered is printed.
 * Arguments: [game folder, default "run"] [--server: a dedicated server] [--mods=a,b: more mods counted as loaded].
 */
public class Start {
    public static void main(String[] args) {
        List<String> argList = Arrays.asList(args);
        boolean dedicated = argList.contains("--server");
        // Only a first argument that does not start with "-" is taken as the folder, so running
        // with just "--server" leaves the folder as "run".
        File gameDir = new File(args.length > 0 && !args[0].startsWith("-") ? args[0] : "run");
        // These five ids are always counted as loaded; --mods entries are appended after them, so
        // an id given twice stays in the list twice.
        List<String> mods = new ArrayList<>(Arrays.asList("botania", "ftbquests", "extrabotany", "baubles", "jei"));
        for (String arg : args) {
            // substring(7) drops the seven-character "--mods=" prefix, so "--mods=a,b" adds "a"
            // and "b"; several --mods arguments all add up.
            if (arg.startsWith("--mods=")) mods.addAll(Arrays.asList(arg.substring(7).split(",")));
        }
        Loader.setLoadedMods(mods);

        MinecraftServer server = new MinecraftServer();
        WorldServer world = new WorldServer(server);
        // The side follows the same flag as the printout: SERVER with --server, CLIENT otherwise.
        Loader.load(BotaniaReliquary.class, gameDir, dedicated ? Side.SERVER : Side.CLIENT, server);
        EntityPlayerMP player = new EntityPlayerMP(server, world, new GameProfile(UUID.randomUUID(), "Player"), new PlayerInteractionManager(world));
        world.func_72838_d(player);

        System.out.println("Loaded " + BotaniaReliquary.MOD_ID + " on the " + (dedicated ? "dedicated server" : "client")
                + ", game folder " + gameDir.getAbsolutePath() + ", player " + player.func_70005_c_() + " in the world");
        print("items", ForgeRegistries.ITEMS);
        print("blocks", ForgeRegistries.BLOCKS);
        print("entities", ForgeRegistries.ENTITIES);
        print("recipes", ForgeRegistries.RECIPES);
        // Unlike the four registries above, tile entities are counted and listed from the whole
        // TileEntity.REGISTRY, with no filter by mod id.
        System.out.println("tile entities (" + TileEntity.REGISTRY.size() + "):");
        TileEntity.REGISTRY.keySet().stream().map(Object::toString).sorted().forEach(k -> System.out.println("  " + k));
    }

    /**
     * Collects only the keys whose func_110624_b part equals BotaniaReliquary.MOD_ID, so the
     * printed count covers just those keys and not the whole registry.
     */
    private static void print(String what, IForgeRegistry<?> registry) {
        List<String> keys = new ArrayList<>();
        registry.getKeys().forEach(k -> {
            if (k.func_110624_b().equals(BotaniaReliquary.MOD_ID)) keys.add(k.toString());
        });
        // A null comparator sorts the strings in their natural order.
        keys.sort(null);
        System.out.println(what + " (" + keys.size() + "):");
        keys.forEach(k -> System.out.println("  " + k));
    }
}
