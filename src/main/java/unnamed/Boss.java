/*
 * Declares four boss kinds, each owning a list of drops that starts empty. The nested holder
 * exposes items from other mods, which Forge's object-holder injection fills by registry name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public enum Boss {
    BARAKOA,
    WROUGHTNAUT,
    NAGA,
    FROSTMAW;

    /**
     * Each field is written by registry injection and stays null when the named item is not
     * registered.
     */
    public static class ModItems {
        @GameRegistry.ObjectHolder("borealismobs:loot")
        public static Item loot;
        @GameRegistry.ObjectHolder("mteu:resource")
        public static Item resource;
        @GameRegistry.ObjectHolder("not_so_much_new_year:surprise_box")
        public static Item surpriseBox;
        @GameRegistry.ObjectHolder("extrautils2:suncrystal")
        public static Item sunCrystal;
        @GameRegistry.ObjectHolder("contenttweaker:ice_shard")
        public static Item iceShard;
        @GameRegistry.ObjectHolder("contenttweaker:core_5spect")
        public static Item core5Spect;
        @GameRegistry.ObjectHolder("contenttweaker:core_7sing")
        public static Item core7Sing;
        @GameRegistry.ObjectHolder("contenttweaker:core_9photon")
        public static Item core9Photon;
        @GameRegistry.ObjectHolder("contenttweaker:core_11bari")
        public static Item core11Bari;
        @GameRegistry.ObjectHolder("contenttweaker:molecula")
        public static Item molecula;
        @GameRegistry.ObjectHolder("variedcommodities:coin_bronze")
        public static Item coinBronze;
        @GameRegistry.ObjectHolder("variedcommodities:coin_gold")
        public static Item coinGold;
        @GameRegistry.ObjectHolder("variedcommodities:coin_diamond")
        public static Item coinDiamond;
        @GameRegistry.ObjectHolder("variedcommodities:coin_emerald")
        public static Item coinEmerald;
    }

    /**
     * Each constant gets its own list. Because enum constants are single shared instances,
     * anything added here lasts for the whole run and every caller sees it.
     */
    public final List<BossDrop> drops = new ArrayList<>();
}
