/*
 * Registers this Forge mod's blocks, items, entities, tile entities and data serializers, and
 * drives its startup through the preInit, init, postInit and serverStarting handlers, each of
 * which hands off to the side-specific proxy. ModConfig.featureLevel decides which content exists.
 * The same fall-through switch pattern appears in the block, item, entity and tile-entity
 * registration, so a higher level includes everything of the lower levels. Blocks register before
 * items, and the items look up their blocks through the BlockHolder fields. The settings objects
 * are taken from the proxy only once postInit has run.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.items.ToolSkinItem;
import com.dravinix.botania_reliquary.items.relics.BottomlessFlaskItem;
import com.dravinix.botania_reliquary.items.relics.InfiniteBottleItem;
import com.dravinix.botania_reliquary.items.relics.TerrapickBoreyItem;
import com.dravinix.botania_reliquary.items.relics.TierTabletItem;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.DataSerializerEntry;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.BotaniaAPI;

@Mod(
        modid = BotaniaReliquary.MOD_ID,
        name = BotaniaReliquary.MOD_NAME,
        version = BotaniaReliquary.VERSION,
        dependencies = BotaniaReliquary.DEPENDENCIES
)
public class BotaniaReliquary {

    /**
     * Read once at class load from the launch blackboard and unboxed to a primitive. registerItems
     * also checks it so that several mod-gated items register even when their mod is absent.
     */
    public static boolean deobfuscatedEnvironment = (boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");

    public static final String MOD_ID = "botania_reliquary";
    public static final String MOD_NAME = "§6Borealis§9 |§b Botania Reliquary";
    public static final String VERSION = "1.0";
    /**
     * A Forge dependency string with semicolon-separated entries. The required-after entries must
     * be present and load first, and the after entries only set load order when those mods are
     * installed.
     */
    public static final String DEPENDENCIES = "required-after:botania;"
            + "required-after:ftbquests;"
            + "required:extrabotany;"
            + "after:vampirism;"
            + "after:worldminingcontroller";

    /**
     * Forge injects the client or the server proxy class named here, depending on the running
     * side. Every lifecycle handler below passes its event on through this field.
     */
    @SidedProxy(
            clientSide = "com.dravinix.botania_reliquary.proxy.ClientProxy",
            serverSide = "com.dravinix.botania_reliquary.proxy.ServerProxy"
    )
    public static CommonProxy proxy;
    /**
     * These three stay null until postInit copies them from the proxy, so code that runs during
     * preInit or init must not read them.
     */
    public static ClientSettings clientSettings;
    public static ServerSettings serverSettings;
    public static HandlerSettings handlerSettings;

    /**
     * Nothing in this class assigns this field, yet registerItems calls it at every feature level
     * of 4 or higher. It has to be set before the item registry event fires.
     */
    public static RelicItemRegistrar relicItemRegistrar;

    /**
     * Created at class load with MOD_ID as its label, so the tab exists before any item is
     * registered.
     */
    public static CreativeTabs creativeTab = new CreativeTabs(MOD_ID) {
        @Nonnull
        @Override
        public ItemStack func_78016_d() {
            // ItemHolder fields are null until the item registry event has run and the holders
            // have been filled in. Until then the icon falls back to field_190927_a instead of
            // wrapping a null item.
            return ItemHolder.DICE_OF_ETERNITY == null ? ItemStack.field_190927_a : new ItemStack(ItemHolder.DICE_OF_ETERNITY);
        }
    };

    @Mod.Instance(MOD_ID)
    public static BotaniaReliquary instance;
    public static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The logger is stored first, and also shared with BorealisItems, so that the proxy and
        // the registrations after it can log.
        logger = event.getModLog();
        BorealisItems.LOGGER = logger;
        proxy.preInit(event);
        // The network messages are registered on both sides before any can be sent.
        PacketHandler.registerPackets();

        // Tile entities are registered here, directly, rather than through a registry event. This
        // call reads ModConfig.featureLevel in the same way as the block switch, so the tiles
        // match the blocks that exist.
        RegistrationHandler.registerTileEntities();
        // The dice opener's tiles build their upgrade modules from these types.
        ReliquaryUpgrades.register();
        OrbRegistry.init();
        TabRegistry.init();
        ConfigLoader.init();
        // The quest task type is registered in the registry events that follow pre-init.
        BorealisTasks.init();

    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Runs before the recipes and before the proxy's init on every side.
        ModelLoader.init();
        // The recipes go in before the proxy builds the lexicon.
        ReliquaryRecipes.registerRecipes();
        proxy.init(event);
        // The handler is registered under the mod id during init, after the proxy has set up its
        // side.
        NetworkRegistry.INSTANCE.registerGuiHandler(MOD_ID, new GuiHandler());
        ItemColorRegistry.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);

        // The proxy supplies all three settings objects only after its own postInit, which is why
        // they are read in this order. Before this point every one of the three is null.
        clientSettings = proxy.getClientSettings() ;
        serverSettings = proxy.getServerSettings();
        handlerSettings = proxy.getHandlerSettings();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // Passes the server start event to the proxy unchanged.
        proxy.serverStarting(event);
    }

    /**
     * Each field is filled in by Forge with the block registered under the matching name in
     * MOD_ID. A field stays null when its block's feature level is not reached: for example,
     * DICE_OPENER stays null below level 10.
     */
    @SuppressWarnings("ConstantConditions")
    @GameRegistry.ObjectHolder(MOD_ID)
    public static class BlockHolder {
        public static final HalloweenPumpkinBlock HALLOWEEN_PUMPKIN = placeholder();
        public static final HalloweenPumpkin3DBlock HALLOWEEN_PUMPKIN_3D = placeholder();
        public static final ChristmasHatBlock CHRISTMAS_HAT = placeholder();

        public static final BoreyAltarBlock BOREY_ALTAR = placeholder();
        public static final CursedBeaconBlock CURSED_BEACON = placeholder();
        public static final CursedPylonBlock CURSED_PYLON = placeholder();
        public static final WeaponWorkbenchBlock WEAPON_WORKBENCH = placeholder();

        /**
         * Filled only at feature level 7 and above, where registerBlocks creates this block.
         * registerItems calls createItem on it only in the same range.
         */
        public static final SeraphPartBlock<?> SERAPH_PART_BLOCK = placeholder();
        /**
         * Its itemBlock is registered as an item in case 10 of registerItems. That lookup depends
         * on this holder already being filled, which is true only at level 10 and above.
         */
        public static final DiceOpenerBlock DICE_OPENER = placeholder();
        public static final PlatformOfTrialsBlock PLATFORM_OF_TRIALS = placeholder();
    }

    @SuppressWarnings("ConstantConditions")
    @GameRegistry.ObjectHolder(MOD_ID)
    public static class ItemHolder {
        public static final TerrapickBoreyItem TERRAPICK_BOREY = placeholder();
        public static final TerrapickUpgradeItem TERRAPICK_BOREY_UPGRADE = placeholder();
        public static final InfiniteBottleItem INFINITE_BOTTLE = placeholder();

        public static final ShadowScrollBaseItem SHADOW_SCROLL = placeholder();

        public static final DarknessAxeItem DARKNESS_AXE = placeholder();
        public static final UltimateTotemItem ULTIMATE_TOTEM = placeholder();
        public static final OdinHeartItem ODIN_HEART = placeholder();
        public static final BlackHoleAmuletItem BLACK_HOLE_AMULET = placeholder();

        public static final ManaRingItem ULTIMATE_MANA_RING = placeholder();
        public static final ManaRingItem IMMORTAL_MANA_RING = placeholder();

        public static final AuraManaRingItem AURA_MANA_RING = placeholder();
        public static final TerrasteelTabletItem TERRASTEEL_MANA_TABLET = placeholder();
        public static final TierTabletItem ULTIMATE_MANA_TABLET = placeholder();
        public static final TierTabletItem IMMORTAL_MANA_TABLET = placeholder();

        /**
         * Also serves as the creative tab icon, which checks this field for null.
         */
        public static final DiceOfEternityItem DICE_OF_ETERNITY = placeholder();
        public static final DiceOfImmortalityItem DICE_OF_IMMORTALITY = placeholder();


        public static final LootcoreItem GAIA_LOOTCORE = placeholder();
        public static final Item BOSS_LOOTCORE = placeholder();
        public static final LootcoreItem GAIA_AVATAR_LOOTCORE = placeholder();

        public static final BloodyPumpkinBladeItem BLOODY_PUMPKIN_BLADE = placeholder();

        public static final RelicItem ULTIMATE_CORE = placeholder();
        public static final RelicItem ULTIMATE_SHARD = placeholder();

        public static final RelicItem ULTIMATE_ARMOR_CORE = placeholder();
        public static final RelicItem ULTIMATE_ARMOR_SHARD = placeholder();

        public static final RelicItem IMMORTAL_CORE = placeholder();
        public static final RelicItem IMMORTAL_SHARD = placeholder();

        public static final RelicItem IMMORTAL_ARMOR_CORE = placeholder();
        public static final RelicItem IMMORTAL_ARMOR_SHARD = placeholder();

        public static final HalloweenCoinItem HALLOWEEN_COIN = placeholder();
        /**
         * These fields hold the item forms registered for the pumpkin blocks, and they share names
         * with the BlockHolder fields of the same blocks.
         */
        public static final HalloweenPumpkinBlock.ItemForm HALLOWEEN_PUMPKIN = placeholder();
        public static final HalloweenPumpkin3DBlock.ItemForm HALLOWEEN_PUMPKIN_3D = placeholder();

        public static final UltimateArmorItem ULTIMATE_HELMET = placeholder();
        public static final UltimateArmorItem ULTIMATE_CHESTPLATE = placeholder();
        public static final UltimateArmorItem ULTIMATE_LEGGINGS = placeholder();
        public static final UltimateArmorItem ULTIMATE_BOOTS = placeholder();

        public static final ImmortalArmorItem IMMORTAL_HELMET = placeholder();
        public static final ImmortalArmorItem IMMORTAL_CHESTPLATE = placeholder();
        public static final ImmortalArmorItem IMMORTAL_LEGGINGS = placeholder();
        public static final ImmortalArmorItem IMMORTAL_BOOTS = placeholder();

        public static final RelicMagnetRingItem RELIC_MAGNET_RING = placeholder();
        public static final GaiaSlasherItem GAIA_SLASHER = placeholder();
        public static final BossCallerItem BOSS_CALLER = placeholder();
        public static final RelicItem.Part SERAPH_PART = placeholder();
        public static final WarpWardSigilItem WARP_WARD_SIGIL = placeholder();

        public static final SacrificialManaDaggerItem SACRIFICIAL_MANA_DAGGER = placeholder();
        public static final MinersInsistencyItem MINERS_INSISTENCY = placeholder();

        public static final Item DIVINE_OXYGEN_TANK = placeholder();

        public static final SunscreenUmbrellaItem SUNSCREEN_UMBRELLA = placeholder();
        public static final SunscreenShieldItem SUNSCREEN_SHIELD = placeholder();
        public static final VampireSlayerItem VAMPIRE_SLAYER = placeholder();
        public static final AlmanacItem ALMANAC = placeholder();

        public static final SacrificePendantItem SACRIFICE_PENDANT = placeholder();
        public static final Item MANASTEEL_BLOOD_GOBLET = placeholder();
        public static final Item ELEMENTIUM_BLOOD_GOBLET = placeholder();
        public static final Item TERRASTEEL_BLOOD_GOBLET = placeholder();

        public static final ToolSkinItem TOOL_SKIN = placeholder();
        public static final RelicItem RESOURCE = placeholder();
        public static final OrbOfRegretItem ORB_OF_REGRET = placeholder();
        public static final RebindOrbItem REBIND_ORB = placeholder();
        public static final BottomlessFlaskItem BOTTOMLESS_FLASK = placeholder();

        public static final DivineMagnetRingItem DIVINE_MAGNET_RING = placeholder();
        public static final RelicItem SERAPH_ESSENCE = placeholder();

        public static final AbundanceFruitItem ABUNDANCE_FRUIT = placeholder();
        public static final AbundanceFragmentItem ABUNDANCE_FRAGMENT_FLASK = placeholder();
        public static final AbundanceFragmentItem ABUNDANCE_FRAGMENT_BREAD = placeholder();
        public static final AbundanceFragmentItem ABUNDANCE_FRAGMENT_WATERMELON = placeholder();
        public static final AbundanceFragmentItem ABUNDANCE_FRAGMENT_PEPPER = placeholder();
        public static final AbundanceFragmentItem ABUNDANCE_FRAGMENT_CALAMARI = placeholder();
        public static final AbundanceFragmentItem ABUNDANCE_FRAGMENT_CHEESE = placeholder();

        public static final UpgradeItem UPGRADE = placeholder();
        public static final RelicItem RELIC_SHARD = placeholder();

        public static final DivineSwordItem DIVINE_SWORD = placeholder();
        public static final DivineSwordShardItem DIVINE_SWORD_SHARD = placeholder();


        public static final CursedPylonBlock.ItemForm CURSED_PYLON = placeholder();

        public static final DivineSwordShardItem ORB_OF_DOMINANCE = placeholder();

        /**
         * A registry name with a slash can't come from a field name, so these fields give the path
         * explicitly. Each path matches the string passed to the SummoningOrbItem constructor in
         * registerItems.
         */
        @GameRegistry.ObjectHolder("summoning/perseverance_orb")
        public static final SummoningOrbItem PERSEVERANCE_ORB = placeholder();
        @GameRegistry.ObjectHolder("summoning/determination_orb")
        public static final SummoningOrbItem DETERMINATION_ORB = placeholder();
        @GameRegistry.ObjectHolder("summoning/bravery_orb")
        public static final SummoningOrbItem BRAVERY_ORB = placeholder();
        @GameRegistry.ObjectHolder("summoning/generosity_orb")
        public static final SummoningOrbItem GENEROSITY_ORB = placeholder();

        /**
         * Uses the same slash path as the RelicItem registered near the end of registerItems.
         */
        @GameRegistry.ObjectHolder("darkness_axe/booster")
        public static final RelicItem DARKNESS_AXE_BOOSTER = placeholder();

        @GameRegistry.ObjectHolder("avatar_summoning")
        public static final RelicItem AVATAR_SUMMONING = placeholder();
    }

    /**
     * Returns null for every T. The final holder fields start as this null until Forge injects the
     * registered object after the matching registry event.
     */
    @Nonnull
    public static <T> T placeholder() {
        return null;
    }

    /**
     * Its static methods subscribe through the annotation, except registerTileEntities, which
     * preInit calls by hand.
     */
    @SuppressWarnings("unused")
    @Mod.EventBusSubscriber
    public static class RegistrationHandler {

        /**
         * Each case registers its tier's items and then falls into the lower cases. For example,
         * level 5 registers the tool skin group, the level 4 group and the level 3 group. A level
         * below 3 or above 12 matches no case, so only the unconditional items after the switch
         * get registered.
         */
        @SubscribeEvent
        public static void registerItems(RegistryEvent.Register<Item> event) {
            // Higher tiers fall through and also register everything of the lower tiers
            switch (ModConfig.featureLevel) {
                case 12:
                    // Only this item is added at the top level, 12.
                    event.getRegistry().register(new RelicItem("relic_shard", true, 3){
                        @Override
                        public IRarity getForgeRarity(ItemStack stack) {
                            // The rarity depends on the value returned by func_77960_j. 1 gives
                            // the ANCIENT relic rarity, 2 gives DIVINE, and any other value, 0
                            // included, gives the relic rarity from the Botania API.
                            switch (stack.func_77960_j()) {
                                case 1: return IRelic.RelicType.ANCIENT.rarity;
                                case 2: return IRelic.RelicType.DIVINE.rarity;
                                default: return BotaniaAPI.rarityRelic;
                            }
                        }
                    });
                case 11:
                    event.getRegistry().register(new UpgradeItem());
                case 10:
                    // This reads the block's itemBlock from the holder. It relies on the block
                    // registry event having already run at this feature level; otherwise the
                    // holder is null and this line throws.
                    event.getRegistry().register(BlockHolder.DICE_OPENER.itemBlock);
                case 9:
                // Level 9 adds nothing of its own and goes straight into the level 8 items.
                case 8:
                    // The fruit and its fragments register only if the tfc mod is loaded or the
                    // blackboard flag is true.
                    if (deobfuscatedEnvironment || ModCompat.isLoaded("tfc")) {
                        event.getRegistry().register(new AbundanceFruitItem("abundance_fruit"));
                        // Every Fragment constant except NONE becomes one item. Its name is the
                        // lowercased constant name added to the prefix, so a constant FLASK gives
                        // "abundance_fragment_flask", which matches the ABUNDANCE_FRAGMENT_FLASK
                        // holder.
                        for (AbundanceFruitItem.Fragment fragment : AbundanceFruitItem.Fragment.values()) {
                            if (fragment == AbundanceFruitItem.Fragment.NONE) {
                                continue;
                            }
                            event.getRegistry().register(new AbundanceFragmentItem("abundance_fragment_" + fragment.name().toLowerCase(), fragment));
                        }
                    }
                case 7:
                    // The seraph part item comes from the block registered at level 7 and above,
                    // the same range as this case, so SERAPH_PART_BLOCK is filled here.
                    event.getRegistry().registerAll(
                            BlockHolder.SERAPH_PART_BLOCK.createItem(),
                            new RelicItem("seraph_essence", true, 4) {
                                // The tooltip lines are added only when func_77960_j returns 2 or
                                // the feature level is at least 8. At level 7 the other values
                                // show no tooltip, and from level 8 every value shows one.
                                @SideOnly(Side.CLIENT)
                                @Override public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) { if (stack.func_77960_j() == 2 || ModConfig.featureLevel >= 8) super.func_77624_a(stack, world, list, flag); }
                            }
                    );
                case 6:
                    event.getRegistry().registerAll(new DivineMagnetRingItem("divine_magnet_ring"));
                    if (deobfuscatedEnvironment || ModCompat.isLoaded("oneblock")) {
                        // The gilded hand scroll reuses EffectScrollItem with a mining speed
                        // effect. It is registered under the same mod check or flag as the miners
                        // insistency item in case 4.
                        event.getRegistry().register(new EffectScrollItem("gilded_hand_scroll", ScrollEffect.OB_MINING_SPEED));
                    }
                case 5:
                    event.getRegistry().registerAll(
                            new ToolSkinItem("tool_skin"),
                            new RebindOrbItem("rebind_orb"),
                            new OrbOfRegretItem("orb_of_regret"),
                            new RelicItem("resource", false, 4) {
                                // Every stack of this item reports the same rarity,
                                // Rarities.RESOURCE, whatever its value.
                                @Override public IRarity getForgeRarity(ItemStack stack) { return Rarities.RESOURCE; }
                            });
                    // This one checks only whether tfc is loaded; the blackboard flag is not
                    // consulted.
                    if (ModCompat.isLoaded("tfc")) {
                        event.getRegistry().register(new BottomlessFlaskItem("bottomless_flask"));
                    }
                    // The weapon workbench block registers from level 5 up, which matches this
                    // case, so the holder is filled by now.
                    event.getRegistry().register(BlockHolder.WEAPON_WORKBENCH.itemBlock);
                case 4:
                    // Each mod-gated group below registers only when ModCompat reports its mod as
                    // loaded. When it isn't, the matching ItemHolder fields stay null.
                    if (ModCompat.isLoaded("bloodmagic")) {
                        event.getRegistry().registerAll(
                                new SacrificialManaDaggerItem("sacrificial_mana_dagger"),
                                new SacrificePendantItem("sacrifice_pendant")
                        );
                    }
                    if (ModCompat.isLoaded("oneblock") || deobfuscatedEnvironment) {
                        event.getRegistry().register(new MinersInsistencyItem("miners_insistency"));
                    }
                    if (ModCompat.isLoaded("vampirism")) {
                        // The three goblets share one base name and differ only by material,
                        // matching the MANASTEEL, ELEMENTIUM and TERRASTEEL goblet fields in
                        // ItemHolder.
                        event.getRegistry().registerAll(
                                new SunscreenUmbrellaItem("sunscreen_umbrella"),
                                new SunscreenShieldItem("sunscreen_shield"),
                                new VampireSlayerItem("vampire_slayer"),
                                new AlmanacItem("almanac"),
                                new BloodGobletItem("blood_goblet", BloodGobletItem.Material.MANASTEEL),
                                new BloodGobletItem("blood_goblet", BloodGobletItem.Material.ELEMENTIUM),
                                new BloodGobletItem("blood_goblet", BloodGobletItem.Material.TERRASTEEL)
                        );
                    }
                    // The cursed beacon block and its tile both begin at level 4, the same as this
                    // item form.
                    event.getRegistry().register(new CursedBeaconBlock.ItemForm(BlockHolder.CURSED_BEACON));
                    // The registrar adds its own items to this same event. It must have been
                    // assigned before this event fires at any level from 4 to 12.
                    relicItemRegistrar.registerItems(event);
                // This is the lowest case, and levels below 3 skip the whole switch.
                case 3:
                    event.getRegistry().registerAll(
                            new RelicMagnetRingItem("relic_magnet_ring"),
                            new GaiaSlasherItem("gaia_slasher"),
                            new BossCallerItem("boss_caller"),
                            new RelicItem.Part("seraph_part", true, 5)
                    );
                    if (deobfuscatedEnvironment || ModCompat.isLoaded("thaumcraft")) {
                        event.getRegistry().register(new WarpWardSigilItem("warp_ward_sigil"));
                    }
            }

            // Both choices register under "shadow_scroll", so the SHADOW_SCROLL holder is filled
            // whichever class the config picks.
            if (ModConfig.replaceShadowScroll) {
                event.getRegistry().register(new EffectScrollItem("shadow_scroll", ScrollEffect.NIGHT_VISION));
            } else {
                event.getRegistry().register(new ShadowScrollItem("shadow_scroll"));
            }
            // The ItemBlock takes the block's registry name. This works because the platform block
            // is registered whatever the level.
            event.getRegistry().register(new ItemBlock(BlockHolder.PLATFORM_OF_TRIALS).setRegistryName(BlockHolder.PLATFORM_OF_TRIALS.getRegistryName()));

            // These register at every feature level, including values that match no case in the
            // switch above. The block-backed item forms here need blocks that registerBlocks also
            // adds unconditionally.
            event.getRegistry().registerAll(
                    new TerrapickBoreyItem("terrapick_borey"),
                    new TerrapickUpgradeItem("terrapick_borey_upgrade"),
                    new DiceOfEternityItem("dice_of_eternity"),
                    new DiceOfImmortalityItem("dice_of_immortality"),
                    new LootcoreItem("gaia_lootcore", false),
                    new LootcoreItem("gaia_avatar_lootcore", true),
                    new BossLootcoreItem("boss_lootcore", false),
                    new DarknessAxeItem("darkness_axe"),
                    new UltimateTotemItem("ultimate_totem"),
                    new OdinHeartItem("odin_heart"),
                    new BlackHoleAmuletItem("black_hole_amulet"),

                    new ManaRingItem("ultimate_mana_ring", TerrasteelTabletItem.Tier.ULTIMATE),
                    new ManaRingItem("immortal_mana_ring", TerrasteelTabletItem.Tier.IMMORTAL),
                    new AuraManaRingItem("aura_mana_ring"),
                    new TerrasteelTabletItem("terrasteel_mana_tablet", TerrasteelTabletItem.Tier.TERRASTEEL),
                    new TierTabletItem("ultimate_mana_tablet", TerrasteelTabletItem.Tier.ULTIMATE),
                    new TierTabletItem("immortal_mana_tablet", TerrasteelTabletItem.Tier.IMMORTAL),

                    new BloodyPumpkinBladeItem("bloody_pumpkin_blade"),
                    new RelicItem("ultimate_core"),
                    new RelicItem("ultimate_shard"),

                    new RelicItem("immortal_core"),
                    new RelicItem("immortal_shard"),

                    new UltimateArmorItem.Helmet("ultimate_helmet"),
                    new UltimateArmorItem.Chestplate("ultimate_chestplate"),
                    new UltimateArmorItem.Leggings("ultimate_leggings"),
                    new UltimateArmorItem.Boots("ultimate_boots"),

                    new ImmortalArmorItem.Helmet("immortal_helmet"),
                    new ImmortalArmorItem.Chestplate("immortal_chestplate"),
                    new ImmortalArmorItem.Leggings("immortal_leggings"),
                    new ImmortalArmorItem.Boots("immortal_boots"),

                    new RelicItem("ultimate_armor_core", true),
                    new RelicItem("ultimate_armor_shard", true),
                    new RelicItem("immortal_armor_core", true),
                    new RelicItem("immortal_armor_shard", true),

                    new HalloweenCoinItem("halloween_coin"),
                    new HalloweenPumpkinBlock.ItemForm(BlockHolder.HALLOWEEN_PUMPKIN),
                    new HalloweenPumpkin3DBlock.ItemForm(BlockHolder.HALLOWEEN_PUMPKIN_3D),
                    new ChristmasHatBlock.ItemForm(BlockHolder.CHRISTMAS_HAT),

                    new BoreyAltarBlock.ItemForm(BlockHolder.BOREY_ALTAR),
                    new CursedPylonBlock.ItemForm(BlockHolder.CURSED_PYLON),

                    new DivineSwordItem("divine_sword"),
                    new DivineSwordShardItem("divine_sword_shard", 4),
                    new OrbOfDominanceItem("orb_of_dominance", 1),
                    new SummoningOrbItem("summoning/perseverance_orb", 100000000, 1000000, SummoningOrbItem.Tier.GAIA_I),
                    new SummoningOrbItem("summoning/determination_orb", 150000000, 2000000, SummoningOrbItem.Tier.GAIA_II),
                    new SummoningOrbItem("summoning/bravery_orb", 200000000, 5000000, SummoningOrbItem.Tier.GAIA_III),
                    new SummoningOrbItem("summoning/generosity_orb", 400000000, 20000000, SummoningOrbItem.Tier.VOID_HERRSCHER),

                    new RelicItem("darkness_axe/booster", false, 4),
                    new RelicItem("avatar_summoning", false, 5)
            );

            // The infinite bottle depends on a static check on ClientSettings and not on the
            // feature level.
            if (ClientSettings.isInfiniteBottleEnabled()) {
                event.getRegistry().register(new InfiniteBottleItem("infinite_bottle"));
            }
        }

        /**
         * Forge fires this before the item event, and registerItems depends on that order when it
         * reads BlockHolder. The block levels here must match the item cases: 10 for the dice
         * opener, 7 for the seraph part, 5 for the weapon workbench and 4 for the cursed beacon.
         */
        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> event) {
            // Registered whatever the level, because its item form is always registered in
            // registerItems.
            event.getRegistry().register(new CursedPylonBlock());

            switch (ModConfig.featureLevel) {
                case 12:
                case 11:
                case 10:
                    event.getRegistry().register(new DiceOpenerBlock("dice_opener"));
                case 9:
                case 8:
                case 7:
                    // The seraph part block is built through a factory that receives the default
                    // OrbKind and PERSEVERANCE.
                    event.getRegistry().register(SeraphPartBlock.create("seraph_part_block", OrbKind.getDefault(), OrbKind.PERSEVERANCE, true));
                case 6:
                case 5:
                    event.getRegistry().register(new WeaponWorkbenchBlock("weapon_workbench"));
                case 4:
                    event.getRegistry().register(new CursedBeaconBlock("cursed_beacon"));
            }

            // These blocks exist at every level, matching the item forms registered
            // unconditionally in registerItems.
            event.getRegistry().register(new HalloweenPumpkinBlock("halloween_pumpkin"));
            event.getRegistry().register(new HalloweenPumpkin3DBlock("halloween_pumpkin_3d"));
            event.getRegistry().register(new ChristmasHatBlock("christmas_hat"));
            event.getRegistry().register(new BoreyAltarBlock("borey_altar"));
            event.getRegistry().register(new PlatformOfTrialsBlock());
        }

        @SubscribeEvent
        public static void registerDataSerializers(RegistryEvent.Register<DataSerializerEntry> event) {
            // Every serializer in ModDataSerializers.SERIALIZERS is registered in one call.
            event.getRegistry().registerAll(ModDataSerializers.SERIALIZERS);
        }

        @SubscribeEvent
        public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
            // All ten cases share one body, so the seraph entity exists at any level from 3 to 12
            // and at no other level.
            switch (ModConfig.featureLevel) {
                case 12:
                case 11:
                case 10:
                case 9:
                case 8:
                case 7:
                case 6:
                case 5:
                case 4:
                case 3:
                    // The numbers passed to id are the mod-local network ids 2, 1 and 3, and each
                    // entity must keep a distinct one. The tracker arguments are tracking range,
                    // update interval and whether velocity updates are sent.
                    event.getRegistry().register(EntityEntryBuilder.create()
                            .id(new ResourceLocation(MOD_ID, "seraph"), 2)
                            .entity(SeraphEntity.class)
                            .name("botania_reliquary.seraph")
                            .tracker(15, 80, true)
                            .factory(SeraphEntity::new)
                            .build()
                    );
            }
            // The item bubble and the sword projection are registered whatever the level.
            event.getRegistry().register(EntityEntryBuilder.create()
                    .id(new ResourceLocation(MOD_ID, "item_bubble"), 1)
                    .entity(ItemBubbleEntity.class)
                    .name("botania_reliquary.item_bubble")
                    .tracker(32, 80, false)
                    .factory(ItemBubbleEntity::new)
                    .build()
            );
            event.getRegistry().register(EntityEntryBuilder.create()
                    .id(new ResourceLocation(MOD_ID, "divine_sword_projection"), 3)
                    .entity(DivineSwordProjectionEntity.class)
                    .name("botania_reliquary.divine_sword_projection")
                    .tracker(20, 80, false)
                    .factory(DivineSwordProjectionEntity::new)
                    .build()
            );
            // Only on the client side is the renderer factory attached, since the rendering
            // registry is client code.
            if (FMLCommonHandler.instance().getSide().isClient()) {
                RenderingRegistry.registerEntityRenderingHandler(ItemBubbleEntity.class, new ItemBubbleRenderFactory());
            }
        }

        /**
         * Called by hand from preInit rather than through an event. The feature levels follow the
         * block switch: the dice opener tile from 10, the workbench tile from 5 and the beacon
         * tile from 4.
         */
        public static void registerTileEntities() {
            switch (ModConfig.featureLevel) {
                case 12:
                case 11:
                case 10:
                    GameRegistry.registerTileEntity(RelicTileEntity.class, new ResourceLocation(MOD_ID, "tile_dice_opener"));
                case 9:
                case 8:
                case 7:
                case 6:
                case 5:
                    GameRegistry.registerTileEntity(AltarTile.class, new ResourceLocation(MOD_ID, "tile_weapon_workbench"));
                case 4:
                    GameRegistry.registerTileEntity(CursedBeaconTile.class, new ResourceLocation(MOD_ID, "tile_cursed_beacon"));
            }
            // The pylon and altar tiles are registered at every level, as their blocks are.
            GameRegistry.registerTileEntity(GaiaPylonTile.class, new ResourceLocation(MOD_ID, "cursed_pylon"));
            GameRegistry.registerTileEntity(MultiblockAltarTile.class, new ResourceLocation(MOD_ID, "tile_borey_altar"));
        }

    }

}
