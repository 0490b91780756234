/*
 * Client-side proxy that adds rendering setup to the shared load phases. preInit loads config and
 * registers entity renderers and a texture event listener, init binds tile renderers, item stack
 * renderers and resource-reload listeners, and postInit adds item tint handlers. Each override
 * calls the parent phase first, so shared registrations and the compat object's own phase come
 * before client work. It also adds a cooldown item property, limits relic checks to the local
 * player, and plays a moving sound for seraphs.
 */
package com.dravinix.botania_reliquary.proxy;

import com.dravinix.botania_reliquary.entities.weapon.EntityDivineSwordProjection;
import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.items.TerrapickBoreyUpgrade;
import com.dravinix.botania_reliquary.items.relics.DivineSword;
import com.dravinix.botania_reliquary.items.relics.UltimateTotem;
import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.dravinix.botania_reliquary.toolskins.EnumStatModifier;
import com.dravinix.botania_reliquary.toolskins.SkinBakedModel;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;

import java.awt.Color;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.tileentity.TileEntityBeaconRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.nikitavov.starngelib.client.ClientTickHandler;

import unnamed.AltarTile;
import unnamed.BoreyAltarRenderer;
import unnamed.BotaniaReliquary;
import unnamed.ClientSettings;
import unnamed.ConfigHandler;
import unnamed.CursedBeaconTile;
import unnamed.EntityHelper;
import unnamed.EntitySeraph;
import unnamed.FeatureConfig;
import unnamed.GaiaPylonRenderer;
import unnamed.GaiaPylonTile;
import unnamed.HolidayHeadItemLayer;
import unnamed.ModLoadCache;
import unnamed.ModSounds;
import unnamed.MultiblockAltarTile;
import unnamed.RelicTileEntity;
import unnamed.RelicTileRenderer;
import unnamed.ReliquaryGlobals;
import unnamed.ReliquaryRenderer;
import unnamed.SeraphRender;
import unnamed.SeraphRenderer;
import unnamed.SigilTextureHolder;

public class ClientProxy extends CommonProxy {
    private final ClientSettings clientSettings = new ClientSettings();

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The parent preInit assigns ReliquaryGlobals.compat, which init later uses through
        // initClient, so it must run first.
        super.preInit(event);

        ConfigHandler.loadConfig(event.getSuggestedConfigurationFile());

        RenderingRegistry.registerEntityRenderingHandler(EntitySeraph.class, SeraphRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityDivineSwordProjection.class, SeraphRender::new);
        // The cursed beacon tile reuses the stock beacon renderer, and the raw cast lets that
        // renderer bind to a tile class it is not typed for.
        ClientRegistry.bindTileEntitySpecialRenderer(CursedBeaconTile.class, (TileEntitySpecialRenderer) new TileEntityBeaconRenderer());

        MinecraftForge.EVENT_BUS.register(SigilTextureHolder.INSTANCE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);

        addPlayerLayers();

        ClientRegistry.bindTileEntitySpecialRenderer(MultiblockAltarTile.class, new BoreyAltarRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(AltarTile.class, new ReliquaryRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(RelicTileEntity.class, new RelicTileRenderer());

        // One pylon renderer instance serves both the placed tile and the held item, so both views
        // draw the same model.
        final GaiaPylonRenderer pylonRenderer = new GaiaPylonRenderer();
        ClientRegistry.bindTileEntitySpecialRenderer(GaiaPylonTile.class, pylonRenderer);
        BotaniaReliquary.ItemHolder.CURSED_PYLON.setTileEntityItemStackRenderer(new TileEntityItemStackRenderer() {
            @Override
            public void func_192838_a(ItemStack stack, float partialTicks) {
                // The item form draws the pylon with no tile, at the origin, passing only
                // partialTicks through.
                pylonRenderer.renderPylon(null, 0.0D, 0.0D, 0.0D, partialTicks, 0, 0.0F);
            }
        });

        // The sword item is optional, and when its holder field is null no item renderer is set.
        if (BotaniaReliquary.ItemHolder.DIVINE_SWORD != null)
            BotaniaReliquary.ItemHolder.DIVINE_SWORD.setTileEntityItemStackRenderer(new DivineSword.DivineSwordRenderer());

        // This runs after super.init has called compat.init, so the compat object's client setup
        // follows its shared setup.
        ReliquaryGlobals.compat.initClient(event);

        ((IReloadableResourceManager) Minecraft.func_71410_x().func_110442_L()).func_110542_a(new SkinBakedModel.ReloadListener());
        ((IReloadableResourceManager) Minecraft.func_71410_x().func_110442_L()).func_110542_a(new EntityHelper.LanguageReloadListener());
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    public void postInit(FMLPostInitializationEvent event) {
        super.postInit(event);
        ItemColors itemColors = Minecraft.func_71410_x().getItemColors();
        // Upgrade stacks take their tint from getColor, and any other stack gets -1.
        itemColors.func_186730_a((stack, tintIndex) -> stack.func_77973_b() instanceof TerrapickBoreyUpgrade ? ((TerrapickBoreyUpgrade) stack.func_77973_b()).getColor(stack) : -1, BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE);
        // The skin tint is only registered when borealisexpansion is loaded and the feature level
        // is at least 9.
        if (ModLoadCache.isLoaded("borealisexpansion") && FeatureConfig.level >= 9) {
            itemColors.func_186730_a((stack, tintIndex) -> {
                EnumSkin stackSkin = SkinRegistry.getStackSkin(stack);
                if (stackSkin != null && stackSkin.hasStatModifier(EnumStatModifier.SHARPENING_COLOR)) {
                    // accurateLevel stays 0 unless the stack tag holds an accurate compound whose
                    // level entry has NBT type id 3 (int).
                    int accurateLevel = 0;
                    NBTTagCompound tag = stack.func_77978_p();
                    if (tag != null && tag.func_74764_b("accurate")) {
                        NBTTagCompound accurateTag = tag.func_74775_l("accurate");
                        if (accurateTag.func_150297_b("level", 3)) {
                            accurateLevel = accurateTag.func_74762_e("level");
                        }
                    }

                    //hsv
                    float hue = 0.5F - accurateLevel / 88F;
                    // Hue starts at 0.5 and drops by 1/88 per level; at level 64 it is 0.5 - 0.727
                    // = -0.227, which becomes 0.773 here.
                    if (hue < 0) { //wrap around
                        hue += 1.0F;
                    }
                    // Level 0 gives full saturation 1.0, and level 32 gives 0.9.
                    float sat = 1.0F - accurateLevel / 64F * 0.2F; //20% desaturation at level 64
                    // Brightness swings between 0.8 and 1.0 on a sine of client time, so the tint
                    // pulses, and the 0.1 factor gives one cycle about every 63 ticks.
                    float bright = 0.9F + (float) Math.sin((ClientTickHandler.partialTicks + ClientTickHandler.ticksInGame) * 0.1) * 0.1F;
                    return Color.HSBtoRGB(hue, sat, bright);
                } else {
                    // Skinned tools without the SHARPENING_COLOR modifier, and stacks with no
                    // skin, get 0.
                    return 0;
                }
            }, SkinRegistry.BorealisExpansionItems.CUSTOMAXE, SkinRegistry.BorealisExpansionItems.CUSTOMPICKAXE, SkinRegistry.BorealisExpansionItems.CUSTOMSWORD, SkinRegistry.BorealisExpansionItems.CUSTOMSPADE);
        }
    }

    @Override
    public void registerItemProperties(UltimateTotem relic) {
        super.registerItemProperties(relic);
        // The property is 1 while the cooldown tracker reports the totem cannot be used and 0
        // otherwise, so item models can switch on in_cooldown.
        relic.func_185043_a(new ResourceLocation("botania_reliquary", "in_cooldown"), (stack, world, entity) -> UltimateTotem.CooldownTracker.canUse() ? 0.0F : 1.0F);
    }

    @Override
    public ClientSettings getClientSettings() {
        return clientSettings;
    }

    @Override
    public boolean isRelic(ItemStack stack) {
        // On the client a stack only counts as a relic when it passes the shared check and also
        // belongs to the local player as judged by isRightPlayer_.
        return super.isRelic(stack) && IRelic.isRightPlayer_(Minecraft.func_71410_x().field_71439_g, stack);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void addPlayerLayers() {
        Map<String, RenderPlayer> skinMap = Minecraft.func_71410_x().func_175598_ae().getSkinMap();
        if (!ModLoadCache.isLoaded("decoratives")) {
            skinMap.get("default").func_177094_a(new HolidayHeadItemLayer());
            skinMap.get("slim").func_177094_a(new HolidayHeadItemLayer());
        }
    }

    @Override
    public void playEntitySound(EntitySeraph entity) {
        // Each call queues a new EntitySound, so every seraph passed in gets its own sound tied to
        // its lifetime.
        Minecraft.func_71410_x().func_147118_V().func_147682_a(new EntitySound(entity));
    }

    @SideOnly(Side.CLIENT)
    public static class EntitySound extends MovingSound {
        /**
         * The seraph is kept so each update can check whether it is still alive.
         */
        public final EntitySeraph entity;

        public EntitySound(EntitySeraph entity) {
            super(ModSounds.SERAPH, SoundCategory.RECORDS);
            this.entity = entity;
            // The sound position is taken once from the seraph's block position, and this class
            // does not update it afterwards.
            this.field_147660_d = entity.func_180425_c().func_177958_n();
            this.field_147661_e = entity.func_180425_c().func_177956_o();
            this.field_147658_f = entity.func_180425_c().func_177952_p();
            this.field_147659_g = true;
        }

        @Override
        public void func_73660_a() {
            // Once the seraph fails the func_70089_S check, field_147668_j is set, and nothing
            // here clears it again.
            if (!entity.func_70089_S()) {
                field_147668_j = true;
            }
        }


    }
    }
