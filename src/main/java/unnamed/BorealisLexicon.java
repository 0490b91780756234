/*
 * Builds this mod's lexicon entries for the Botania guide. It first creates a new category and
 * stores it where the entry factory classes can read it. It then creates entries one after
 * another, each tied to display stacks and some to recipe lookups. Many entries exist only when
 * ModConfig.featureLevel passes a threshold, a config flag is set, other mods are loaded, or
 * relics are registered. A field whose condition fails keeps its null default. The static fields
 * hold the created entries for other code to reference once registerLexicon has run.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.RelicItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.api.lexicon.LexiconPage;
import vazkii.botania.api.lexicon.LexiconRecipeMappings;
import vazkii.botania.common.lexicon.BLexiconCategory;
import vazkii.botania.common.lexicon.BasicLexiconEntry;
import vazkii.botania.common.lexicon.page.PageMultiblock;
import vazkii.botania.common.lexicon.page.PageText;

public class BorealisLexicon {


    /**
     * Set unconditionally in registerLexicon. It lives in Botania's own mana category, not the mod
     * category.
     */
    public static LexiconEntry terrasteelTablet;

    /**
     * Like altarBorey, this stays null when no relics are registered.
     */
    public static LexiconEntry terrapickBorey;

    public static LexiconEntry altarBorey;

    public static LexiconEntry diceOfEternity;

    /**
     * Set only when featureLevel is at least 5.
     */
    public static LexiconEntry weaponWorkbench;

    public static LexiconEntry diceOfImmortality;

    public static LexiconEntry ultimateCapacity;

    public static LexiconEntry immortalCapacity;

    public static LexiconEntry auraRing;

    public static LexiconEntry darknessAxe;

    public static LexiconEntry shadowScroll;

    public static LexiconEntry ultimateTotem;

    public static LexiconEntry relicMagnet;

    /**
     * Set only when ConfigFlags.infiniteBottleEnabled() returns true.
     */
    public static LexiconEntry infiniteBottle;

    public static LexiconEntry blackHoleAmulet;

    /**
     * Set only when featureLevel is at least 4 and the "vampirism" mod is loaded, as is
     * vampireSlayer.
     */
    public static LexiconEntry sunscreenUmbrellas;

    public static LexiconEntry vampireSlayer;

    /**
     * Set only when featureLevel is at least 4, as are relicMagnet, the flight tiara, seraph and
     * slasher entries.
     */
    public static LexiconEntry cursedBeacon;

    /**
     * Needs featureLevel 4 or more and the "thaumcraft" mod. The two blood-magic entries need
     * "bloodmagic" instead.
     */
    public static LexiconEntry warpWardSigil;

    public static LexiconEntry spareEntry;

    public static LexiconEntry sacrificialManaDagger;

    public static LexiconEntry sacrificePendant;

    public static LexiconEntry ultimateArmor;

    public static LexiconEntry immortalArmor;

    public static LexiconEntry borealisFlightTiara;

    public static LexiconEntry entitySeraph;

    public static LexiconEntry gaiaSlasher;

    public static void registerLexicon() {
        // This must run before any BorealisEntryFactory entry is built, because those entries read
        // the shared category field.
        BorealisEntryFactory.category = new BLexiconCategory("reliquary", 10).setIcon(
                new ResourceLocation("botania_reliquary", "textures/lexicon/categories/reliquary.png"));
        BotaniaAPI.addCategory(BorealisEntryFactory.category);



        // Gets three text pages keyed "0" to "2", and setPriority is applied to it.
        terrasteelTablet = new BasicLexiconEntry("terrasteel_tablet", BotaniaAPI.categoryMana).setPriority().setLexiconPages(new LexiconPage[] {
                new PageText("0"),
                new PageText("1"),
                new PageText("2")
        });
        terrasteelTablet.addExtraDisplayedRecipe(new ItemStack(BorealisItems.BotaniaItems.TERRASTEEL_MANA_TABLET));
        terrasteelTablet.setIcon(new ItemStack(BorealisItems.BotaniaItems.TERRASTEEL_MANA_TABLET));
        // Maps the item stack to page 0 of the entry, so a lookup of the tablet opens this entry
        // at its start.
        LexiconRecipeMappings.map(new ItemStack(BorealisItems.BotaniaItems.TERRASTEEL_MANA_TABLET), terrasteelTablet, 0);

        // Both the pickaxe and altar entries depend on at least one relic being registered. With
        // an empty registry, both fields stay null.
        if(RelicItems.Registry.relics.size() > 0) {
            terrapickBorey = new BasicLexiconEntry("terrapick_borey", BorealisEntryFactory.category).setLexiconPages(new LexiconPage[] { new PageText("0"), new PageText("1"), new PageText("2"), new PageText("3") });
            terrapickBorey.addExtraDisplayedRecipe(new ItemStack(BorealisItems.BotaniaItems.TERRAPICK_BOREY));
            terrapickBorey.setIcon(new ItemStack(BorealisItems.BotaniaItems.TERRAPICK_BOREY));
            LexiconRecipeMappings.map(new ItemStack(BorealisItems.BotaniaItems.TERRAPICK_BOREY), terrapickBorey, 0);
            altarBorey = new BasicLexiconEntry("altar_borey", BorealisEntryFactory.category).setLexiconPages(new LexiconPage[] { new PageText("0"), new PageText("1"), new PageText("2"), new PageText("3") });
            altarBorey.addExtraDisplayedRecipe(new ItemStack(BorealisItems.BorealisBlocks.BOREY_ALTAR));
            altarBorey.setIcon(new ItemStack(BorealisItems.BorealisBlocks.BOREY_ALTAR));
            LexiconRecipeMappings.map(new ItemStack(BorealisItems.BorealisBlocks.BOREY_ALTAR), altarBorey, 0);
        }

        // The setOrder and setLevel values are not unique. For example, order 2 is shared by
        // several entries below, so no single ordering key is implied.
        diceOfEternity = new BorealisEntryFactory.BorealisEntry("dice_of_eternity").setOrder(0).setLevel(2).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.DICE_OF_ETERNITY) });

        // The threshold is strict, so featureLevel 5 or higher enables this entry and 4 does not.
        if(ModConfig.featureLevel > 4) {
            weaponWorkbench = new BorealisEntryFactory.BorealisEntry("weapon_workbench").setOrder(1).setLevel(3).setDisplayStacks(new ItemStack[] {
                    new ItemStack(BorealisItems.BorealisBlocks.WEAPON_WORKBENCH) });

        }

        diceOfImmortality = new BorealisEntryFactory.BorealisItemEntry("dice_of_immortality").setOrder(1).setLevel(3).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.DICE_OF_IMMORTALITY) });


        ultimateCapacity = new BorealisEntryFactory.BorealisItemEntry("ultimate_capacity").setOrder(3).setLevel(3).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.ULTIMATE_MANA_RING),
                new ItemStack(BorealisItems.BotaniaItems.ULTIMATE_MANA_TABLET)
        });
        immortalCapacity = new BorealisEntryFactory.BorealisItemEntry("immortal_capacity").setOrder(4).setLevel(3).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.IMMORTAL_MANA_RING),
                new ItemStack(BorealisItems.BotaniaItems.IMMORTAL_MANA_TABLET)
        });
        auraRing = new BorealisEntryFactory.BorealisItemEntry("aura_ring").setOrder(5).setLevel(3).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.AURA_MANA_RING) });
        darknessAxe = new BorealisEntryFactory.BorealisItemEntry("darkness_axe").setOrder(2).setLevel(5).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.DARKNESS_AXE) });
        shadowScroll = new BorealisEntryFactory.BorealisItemEntry("shadow_scroll").setOrder(2).setLevel(4).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.SHADOW_SCROLL) });
        ultimateTotem = new BorealisEntryFactory.BorealisItemEntry("ultimate_totem").setOrder(2).setLevel(3).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.ULTIMATE_TOTEM) });

        blackHoleAmulet = new BorealisEntryFactory.BorealisItemEntry("black_hole_amulet").setOrder(2).setLevel(2).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.BLACK_HOLE_AMULET) });

        if(ConfigFlags.infiniteBottleEnabled()) {
            infiniteBottle = new BorealisEntryFactory.BorealisItemEntry("infinite_bottle").setOrder(2).setLevel(3).setDisplayStacks(new ItemStack[] {
                    new ItemStack(BorealisItems.BotaniaItems.INFINITE_BOTTLE) });
        }

        // With featureLevel 4, the condition 4 > 3 passes, so this block runs while the weapon
        // workbench above stays skipped.
        if(ModConfig.featureLevel > 3) {
            cursedBeacon = new BorealisEntryFactory.BorealisItemEntry("cursed_beacon").setOrder(2).setLevel(2).setDisplayStacks(new ItemStack[] {
                    new ItemStack(BorealisItems.BorealisBlocks.CURSED_BEACON) });

            relicMagnet = new BorealisEntryFactory.BorealisItemEntry("relic_magnet").setOrder(3).setLevel(4).setDisplayStacks(new ItemStack[] {
                    new ItemStack(BorealisItems.BotaniaItems.RELIC_MAGNET_RING) });
            // Both vampirism-related entries are nested inside the feature-level check, so loading
            // the mod alone is not enough.
            if(ModChecker.isModLoaded("vampirism")) {
                sunscreenUmbrellas = new BorealisEntryFactory.BorealisItemEntry("sunscreen_umbrellas").setOrder(3).setLevel(3).setDisplayStacks(new ItemStack[] {
                        new ItemStack(BorealisItems.BotaniaItems.SUNSCREEN_UMBRELLA),
                        new ItemStack(BorealisItems.BotaniaItems.SUNSCREEN_SHIELD)
                });
                vampireSlayer = new BorealisEntryFactory.BorealisItemEntry("vampire_slayer").setOrder(3).setLevel(2).setDisplayStacks(new ItemStack[] {
                        new ItemStack(BorealisItems.BotaniaItems.VAMPIRE_SLAYER) });
            }
        }

        // Armor entries show all four pieces as display stacks, ordered helmet to boots.
        ultimateArmor = new BorealisEntryFactory.BorealisArmorEntry("ultimate_armor").setOrder(6).setLevel(3).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.ULTIMATE_HELMET),
                new ItemStack(BorealisItems.BotaniaItems.ULTIMATE_CHESTPLATE),
                new ItemStack(BorealisItems.BotaniaItems.ULTIMATE_LEGGINGS),
                new ItemStack(BorealisItems.BotaniaItems.ULTIMATE_BOOTS)
        });

        immortalArmor = new BorealisEntryFactory.BorealisArmorEntry("immortal_armor").setOrder(7).setLevel(4).setDisplayStacks(new ItemStack[] {
                new ItemStack(BorealisItems.BotaniaItems.IMMORTAL_HELMET),
                new ItemStack(BorealisItems.BotaniaItems.IMMORTAL_CHESTPLATE),
                new ItemStack(BorealisItems.BotaniaItems.IMMORTAL_LEGGINGS),
                new ItemStack(BorealisItems.BotaniaItems.IMMORTAL_BOOTS)
        });

        // Uses the same featureLevel threshold as the earlier block. Each mod check is
        // independent, so either group can appear without the other.
        if(ModConfig.featureLevel > 3) {
            if(ModChecker.isModLoaded("thaumcraft")) {
                warpWardSigil = new BorealisEntryFactory.BorealisArmorEntry("warp_ward_sigil").setOrder(5).setLevel(3).setDisplayStacks(new ItemStack[] {
                        new ItemStack(BorealisItems.BotaniaItems.WARP_WARD_SIGIL) });
            }
            if(ModChecker.isModLoaded("bloodmagic")) {
                sacrificialManaDagger = new BorealisEntryFactory.BorealisArmorEntry("sacrificial_mana_dagger").setOrder(5).setLevel(1).setDisplayStacks(new ItemStack[] {
                        new ItemStack(BorealisItems.BotaniaItems.SACRIFICIAL_MANA_DAGGER) });
                sacrificePendant = new BorealisEntryFactory.BorealisArmorEntry("sacrifice_pendant").setOrder(5).setLevel(1).setDisplayStacks(new ItemStack[] {
                        new ItemStack(BorealisItems.BotaniaItems.SACRIFICE_PENDANT) });
            }
        }


        if(ModConfig.featureLevel > 3) {
            // Uses Botania's flight tiara with metadata 10, read through the object holder. If
            // that item is not injected, the stack is built from null.
            borealisFlightTiara = new BorealisEntryFactory.BorealisMultiEntry("borealis_flight_tiara").setOrder(10).setLevel(1).setDisplayStacks(new ItemStack[] {
                    new ItemStack(BotaniaHolder.FLIGHTTIARA, 1, 10) });

            // This is the only entry here that also calls setLexiconPages on a factory entry,
            // adding a multiblock page that shows the seraph structure.
            entitySeraph = new BorealisEntryFactory.BorealisMultiEntry("entity_seraph").setOrder(15).setLevel(10).setDisplayStacks(new ItemStack[] {
                    new ItemStack(BorealisItems.BotaniaItems.GAIA_LOOTCORE, 1, 4),
                    new ItemStack(BorealisItems.BotaniaItems.BOSS_CALLER) }).setLexiconPages(new LexiconPage[] { new PageMultiblock("multiblock", BorealisMultiblocks.seraph) });

            gaiaSlasher = new BorealisEntryFactory.BorealisMultiEntry("gaia_slasher").setOrder(16).setLevel(3).setDisplayStacks(new ItemStack[] {
                    new ItemStack(BorealisItems.BotaniaItems.GAIA_SLASHER) });
        }


    }



    /**
     * Forge fills FLIGHTTIARA from the "botania" registry by matching the field name. Its null
     * initializer keeps javac from inlining the constant.
     */
    @GameRegistry.ObjectHolder("botania")
    public static final class BotaniaHolder
    {
        public static final Item FLIGHTTIARA = null;
    }
}
