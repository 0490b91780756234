/*
 * Checks what the client would draw by reading the records the test runtime keeps: the texture
 * manager's last bound texture, the item renderer's rendered list, Gui.rects, the font renderer's
 * drawn strings and the tessellator's vertex count. Before all tests it loads the mod, makes a
 * server world and a client player named Viewer, and installs both as Minecraft's current player
 * and world. Model lookups, property getters and renderers then use them; afterwards the previous
 * player and world are put back. The world is shared, so blocks placed by drawTile stay in it for
 * later tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.dravinix.botania_reliquary.toolskins.SkinBakedModel;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import micdoodle8.mods.galacticraft.api.item.EnumExtendedInventorySlot;
import micdoodle8.mods.galacticraft.core.GalacticraftCore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dravinix.botania_reliquary.entities.weapon.EntityDivineSwordProjection;
import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;
import unnamed.BotaniaReliquary.BlockHolder;
import unnamed.BotaniaReliquary.ItemHolder;
import vazkii.botania.api.item.IBaubleRender;

/** Models and colours, renderers and layers, mana bar and tooltips (the altar HUD is in AltarTest), as the client computes what it draws. */
class ClientTest {
    /**
     * Client singleton shared by all tests; the fields below are static, so every test sees the
     * same world, viewer and item renderer.
     */
    static Minecraft mc = Minecraft.func_71410_x();
    static WorldServer world;
    static EntityPlayerSP player;
    static RenderItem itemRenderer;
    /**
     * The player and world in place before this class ran, kept so restore can put them back.
     */
    static EntityPlayerSP oldPlayer;
    static net.minecraft.world.World oldWorld;

    @BeforeAll
    static void load() {
        ModFixture.load();
        world = ModFixture.world();
        // A random UUID keeps the viewer from matching any player another test makes.
        player = new EntityPlayerSP(world, new GameProfile(UUID.randomUUID(), "Viewer"));
        oldPlayer = mc.field_71439_g;
        oldWorld = mc.field_71441_e;
        mc.field_71439_g = player;
        mc.field_71441_e = world;
        itemRenderer = mc.func_175599_af();
    }

    @AfterAll
    static void restore() {
        mc.field_71439_g = oldPlayer;
        mc.field_71441_e = oldWorld;
    }

    private static float property(Item item, ItemStack stack, String name) {
        // Looks up an override registered in the mod's namespace and evaluates it for the shared
        // world and viewer. If no override of that name exists, the lookup yields null and the
        // call fails.
        return item.func_185045_a(new ResourceLocation(BotaniaReliquary.MOD_ID, name)).func_185085_a(stack, world, player);
    }

    @Test
    void itemsGetModelsOverridesAndColours() {
        Collection<?> locations = ModelLoader.getModelLocations();
        List<String> missing = new ArrayList<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (!item.getRegistryName().func_110624_b().equals(BotaniaReliquary.MOD_ID)) continue;
            NonNullList<ItemStack> subs = NonNullList.func_191196_a();
            // Asks each item for the sub-stacks in its own creative tab, so each shown metadata
            // value is checked.
            item.func_150895_a(item.func_77640_w(), subs);
            for (ItemStack s : subs)
                if (!locations.contains(ModelLoader.getModelLocation(item, s.func_77960_j()))) missing.add(s.toString());
        }
        assertEquals(new ArrayList<>(), missing);

        // A goblet's damage value holds its blood, 0 to 30, so damage 15 is a fill of 0.5.
        assertEquals(0.5F, property(ItemHolder.MANASTEEL_BLOOD_GOBLET, new ItemStack(ItemHolder.MANASTEEL_BLOOD_GOBLET, 1, 15), "fill"));
        ItemStack tipped = TerraPickBorey.TerraPickData.createStack(-1, 0);
        TerraPickBorey.TerraPickData.setTipped(tipped, true);
        // The tipped override lives in the botania namespace, not the mod's, so property() cannot
        // be used here.
        assertEquals(1F, ItemHolder.TERRAPICK_BOREY.func_185045_a(new ResourceLocation("botania", "tipped")).func_185085_a(tipped, world, player));
        assertEquals(0F, property(ItemHolder.ULTIMATE_TOTEM, new ItemStack(ItemHolder.ULTIMATE_TOTEM), "in_cooldown"));

        int low = mc.getItemColors().func_186728_a(new ItemStack(ItemHolder.TERRAPICK_BOREY_UPGRADE, 1, 0), 0);
        int high = mc.getItemColors().func_186728_a(new ItemStack(ItemHolder.TERRAPICK_BOREY_UPGRADE, 1, 10), 0);
        // The colour is ARGB, so bits 16–23 hold red: 0x8A = 138, 0x80 = 128 green, 0xEE = 238
        // blue.
        assertEquals(0xFF8A80EE, low, "red 138, green 128, blue 238 at rank 0");
        assertTrue((high >> 16 & 255) > (low >> 16 & 255), "redder with rank");

        // the goblet's per-fill model and the skin's model are baked in
        IBakedModel half = itemRenderer.func_184393_a(new ItemStack(ItemHolder.MANASTEEL_BLOOD_GOBLET, 1, 15), world, player);
        assertTrue(half instanceof LayeredBakedModel);
        // The same damage must give the identical model instance, showing that per-fill models are
        // baked once and reused.
        assertSame(half, itemRenderer.func_184393_a(new ItemStack(ItemHolder.MANASTEEL_BLOOD_GOBLET, 1, 15), world, player));
        ItemStack axe = new ItemStack(ItemHolder.DARKNESS_AXE);
        IBakedModel plain = itemRenderer.func_184393_a(axe, world, player);
        SkinRegistry.setSkin(axe, EnumSkin.forId(1));
        // Once a skin is set, the axe must resolve to the shared model for that skin, not its
        // plain one.
        assertSame(SkinBakedModel.skinModels.get(EnumSkin.forId(1)), itemRenderer.func_184393_a(axe, world, player));
        assertNotSame(plain, SkinBakedModel.skinModels.get(EnumSkin.forId(1)));
    }

    /** The overlay face of a goblet's model at a damage: the liquid band. */
    private static int[] band(int damage) {
        // Takes the general (face-less) quads and treats the last one as the liquid overlay; its
        // vertex data is compared between damages.
        List<?> quads = itemRenderer.func_184393_a(new ItemStack(ItemHolder.MANASTEEL_BLOOD_GOBLET, 1, damage), world, player).func_188616_a(null, null, 0);
        return ((net.minecraft.client.renderer.block.model.BakedQuad) quads.get(quads.size() - 1)).func_178209_a();
    }

    @Test
    void gobletShowsAtLeastOneRowOfLiquidOnceFilled() {
        // 9 rows for 30 blood: 1 and 2 blood both show one row, none shows none
        assertArrayEquals(band(1), band(2));
        // Damage 0 (empty) must draw something other than one row.
        assertFalse(java.util.Arrays.equals(band(0), band(1)));
        // Damage 2 (one row) and 30 (full) must draw different bands.
        assertFalse(java.util.Arrays.equals(band(2), band(30)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Render renderer(Entity e) {
        // as the render manager does: the renderer of the class or of its nearest superclass
        for (Class<?> c = e.getClass(); c != Entity.class; c = c.getSuperclass()) {
            IRenderFactory f = RenderingRegistry.FACTORIES.get(c);
            if (f != null) return f.createRenderFor(mc.func_175598_ae());
        }
        return null;
    }

    /** Places the block and draws its tile with the bound special renderer (or its superclass's); gives the stacks drawn. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<ItemStack> drawTile(net.minecraft.block.Block block, int x, java.util.function.Consumer<TileEntity> fill) {
        // Each call passes its own x, so a tile placed by an earlier call in the shared world is
        // not replaced.
        BlockPos pos = new BlockPos(x, 70, 0);
        world.func_175656_a(pos, block.func_176223_P());
        TileEntity te = world.func_175625_s(pos);
        // fill runs before drawing, so whatever the tile should show is already in its inventory.
        fill.accept(te);
        TileEntitySpecialRenderer r = null;
        // Takes the renderer of the nearest class that has one; if none is found, r stays null and
        // the draw below throws.
        for (Class<?> c = te.getClass(); r == null && c != TileEntity.class; c = c.getSuperclass()) r = ClientRegistry.RENDERERS.get(c);
        itemRenderer.rendered.clear();
        // Draws at the origin with partial ticks 0.5, destroy stage 0 and full alpha, after the
        // rendered list was cleared, so the result holds only this tile's stacks.
        r.func_192841_a(te, 0, 0, 0, 0.5F, 0, 1F);
        return new ArrayList<>(itemRenderer.rendered);
    }

    @Test
    void entitiesTilesAndPlayerLayersRender() {
        for (EntityEntry e : ForgeRegistries.ENTITIES.getValues()) {
            Entity entity = e.newInstance(world);
            // Every entity is drawn with the same tick count, so anything that depends on age sees
            // the same value each run.
            entity.field_70173_aa = 20;
            itemRenderer.rendered.clear();
            // Each registered entity must have a renderer, found through renderer(); it is drawn
            // at the origin with yaw 0 and partial ticks 0.5.
            renderer(entity).func_76986_a(entity, 0, 0, 0, 0, 0.5F);
            if (entity instanceof SeraphEntity) assertEquals("botania_reliquary:textures/model/seraph.png", mc.field_71446_o.bound.toString());
            if (entity instanceof ItemBubbleEntity) assertEquals(18, Tessellator.func_178181_a().lastDrawnVertices, "the bubble's six triangles");
            // The projection must draw stacks of exactly four distinct metadata values.
            if (entity instanceof EntityDivineSwordProjection) assertEquals(4, itemRenderer.rendered.stream().mapToInt(ItemStack::func_77960_j).distinct().count(), "the four parts");
        }
        for (Class<? extends TileEntity> c : TileEntity.REGISTRY.values())
            assertTrue(ClientRegistry.RENDERERS.keySet().stream().anyMatch(k -> k.isAssignableFrom(c)), c.getName());

        ItemStack axe = new ItemStack(ItemHolder.DARKNESS_AXE);
        // The altar with an axe in slot 1 must draw exactly one stack.
        assertEquals(1, drawTile(BlockHolder.BOREY_ALTAR, 0, t -> ((BoreyAltarTile) t).getItemHandler().setStackInSlot(1, axe)).size());
        assertEquals(axe, drawTile(BlockHolder.WEAPON_WORKBENCH, 2, t -> ((WeaponWorkbenchTile) t).getInventoryComponent().getInventories().get(0).setStackInSlot(0, axe)).get(0));
        // The dice opener draws four stacks even with nothing put into it.
        assertEquals(4, drawTile(BlockHolder.DICE_OPENER, 4, t -> { }).size());
        drawTile(BlockHolder.CURSED_PYLON, 6, t -> { });
        assertEquals("botania_reliquary:textures/block/pylon_cursed.png", mc.field_71446_o.bound.toString());

        // the divine tanks on the back, the worn belt
        GalacticraftCore.proxy.getGearData(player).setGear(EnumExtendedInventorySlot.RIGHT_TANK, new ItemStack(ItemHolder.DIVINE_OXYGEN_TANK));
        mc.func_175598_ae().getSkinMap().get("slim").func_76986_a(player, 0, 0, 0, 0, 0.5F);
        assertEquals(DivineOxygenTankLayer.TEXTURE, mc.field_71446_o.bound);
        ItemStack belt = new ItemStack(ItemHolder.MINERS_INSISTENCY);
        // Calls the belt's bauble hook directly for the body pass; the texture bound afterwards
        // must be the belt's.
        ItemHolder.MINERS_INSISTENCY.onPlayerBaubleRender(belt, player, IBaubleRender.RenderType.BODY, 0.5F);
        assertEquals("botania_reliquary:textures/model/baubles/oneblock_digger_belt.png", mc.field_71446_o.bound.toString());
    }

    /** The tooltip of a Terrapick as the game draws it, 100 px wide: the coloured bar pixels and the texts. */
    private static List<String> manaBar(ItemStack pick) {
        Gui.rects.clear();
        mc.field_71466_p.drawn.clear();
        // Posts the post-text tooltip event at x 10, y 40 and width 100; the handlers draw into
        // the recording Gui.rects and font renderer cleared just above.
        MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.PostText(pick, 10, 40, 100, mc.field_71466_p));
        List<String> out = new ArrayList<>(mc.field_71466_p.drawn);
        // Counts the one-pixel-wide rectangles (x2 − x1 = 1) whose colour (r[4]) is not
        // 0xFF555555, and puts that count first. On this 100 px tooltip it reads as a percentage,
        // followed by the drawn texts.
        out.add(0, "" + Gui.rects.stream().filter(r -> r[2] - r[0] == 1 && r[4] != 0xFF555555).count());
        return out;
    }

    @Test
    void manaBarSkinTooltipsAndEntityNamesComeOut() throws Exception {
        // the Terrapick's bar fills with mana, one pixel short of full below the top rank, between its rank names
        int max = TerraPickBorey.TerraPickData.getMaxMana(TerraPickBorey.TerraPickData.createStack(2));
        // A quarter of full mana draws 25 filled columns, with the current and next rank names
        // beside the bar.
        assertEquals(java.util.Arrays.asList("25", "C", "C+"), manaBar(TerraPickBorey.TerraPickData.createStack(2, max / 4)));
        assertEquals("99", manaBar(TerraPickBorey.TerraPickData.createStack(2)).get(0));
        int top = TerraPickBorey.Config.manaLevels.size() - 1;
        // At the top rank a full bar draws all 100 columns and only that rank's name, since no
        // next rank exists.
        assertEquals(java.util.Arrays.asList("100", TerraPickBorey.TerraPickData.getRankName(top)), manaBar(TerraPickBorey.TerraPickData.createStack(top)));
        assertEquals(java.util.Arrays.asList("0"), manaBar(TerraPickBorey.TerraPickData.createStack(-1, 0)), "no bar on a demo pick");

        // skin tooltips: what a skin fits, a weapon's skin, the skins a bare weapon takes
        net.minecraft.client.util.ITooltipFlag flag = () -> false;
        List<String> skin = new ItemStack(ItemHolder.TOOL_SKIN, 1, 1).func_82840_a(player, flag);
        // Each weapon a skin fits is listed after a grey dash, in that weapon's rarity colour.
        assertTrue(skin.contains("\u00a77- " + ItemHolder.DARKNESS_AXE.getForgeRarity(new ItemStack(ItemHolder.DARKNESS_AXE)).getColor() + "Darkness Axe"), skin.toString());
        ItemStack axe = new ItemStack(ItemHolder.DARKNESS_AXE);
        assertTrue(axe.func_82840_a(player, flag).contains("\u00a77No skin"));
        SkinRegistry.setSkin(axe, EnumSkin.forId(1));
        List<String> skinned = axe.func_82840_a(player, flag);
        // A skinned weapon's tooltip shows the translated skin line, filled with the skin's
        // formatted name.
        assertTrue(skinned.contains(net.minecraft.client.resources.I18n.func_135052_a("reliquary.weapon.skin", EnumSkin.forId(1).getFormattedName())), skinned.toString());

        // entity names are looked up once and forgotten when the language reloads
        assertEquals("Item Bubble", EntityHelper.getLocalizedName("botania_reliquary:item_bubble"));
        assertEquals("Seraph", EntityHelper.getLocalizedName("botania_reliquary:seraph"));
        // The cache is a private static field, so it is read by reflection with the access check
        // turned off.
        Field cache = EntityHelper.class.getDeclaredField("nameCache");
        cache.setAccessible(true);
        assertFalse(((Map<?, ?>) cache.get(null)).isEmpty());
        // Reloading the client's resources reloads the language, and the cache must then be empty.
        mc.func_110436_a();
        assertTrue(((Map<?, ?>) cache.get(null)).isEmpty());
    }
}
