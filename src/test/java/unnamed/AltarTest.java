/*
 * Drives the Borey altar in a fixture server world: placing the ten-part multiblock, loading a
 * terra pick and the Borey upgrade, feeding mana, crafting with a wand, withdrawing by sneaking,
 * breaking, saving and the client HUD. Most tests start from charged, which leaves a loaded altar
 * at POS that asks for 10000 mana. Items go in and come out through use, which right-clicks the
 * top face of a block as a player would.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.common.item.ModItems;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;

/** The Borey altar. */
class AltarTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    private static EnumActionResult use(EntityPlayerMP p, ItemStack stack, BlockPos pos) {
        p.func_184611_a(EnumHand.MAIN_HAND, stack);
        // The hit point is the centre of the top face, with the clicked face UP.
        return p.field_71134_c.func_187251_a(p, p.field_70170_p, stack, EnumHand.MAIN_HAND, pos, EnumFacing.UP, .5f, 1f, .5f);
    }

    private static ItemStack altarItem() {
        return new ItemStack(Item.func_150898_a(BotaniaReliquary.BlockHolder.BOREY_ALTAR));
    }

    private static int drops(World w) {
        // Counts item entities in the one-block box at POS grown by 3 on every side, a 7 by 7 by 7
        // area.
        return w.func_72872_a(EntityItem.class, new net.minecraft.util.math.AxisAlignedBB(POS).func_186662_g(3)).size();
    }

    private static int altarParts(World w, BlockPos base) {
        int n = 0;
        for (int i = 0; i < BlockMultiblockAltar.offsets.length; i++) {
            // A part counts only when the state at offset i equals the altar's state for metadata
            // i, so each offset must hold its own variant.
            if (w.func_180495_p(base.func_177971_a(BlockMultiblockAltar.offsets[i])) == BotaniaReliquary.BlockHolder.BOREY_ALTAR.func_176203_a(i)) n++;
        }
        return n;
    }

    /** An altar at POS holding a terra pick and the Borey upgrade, ticked once so it asks for the recipe's mana. */
    private static MultiblockAltarTile charged(EntityPlayerMP p) {
        use(p, altarItem(), POS);
        ItemStack pick = new ItemStack(ModItems.terraPick);
        ItemTerraPick.setMana(pick, 19999);
        use(p, pick, POS);
        use(p, new ItemStack(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE), POS);
        // One tick lets the altar find the recipe and set maxMana before the tile is returned.
        p.field_70170_p.func_72835_b();
        return (MultiblockAltarTile) p.field_70170_p.func_175625_s(POS);
    }

    @Test
    void placedWholeFilledAndWandCraftsOnlyWithMana() {
        WorldServer w = ModFixture.world();
        EntityPlayerMP p = ModFixture.player(w, "Alice");
        MultiblockAltarTile tile = charged(p);
        IItemHandler inv = tile.getItemHandler();
        assertEquals(10, altarParts(w, POS));
        // The block above POS holds no tile.
        assertNull(w.func_175625_s(POS.func_177984_a()));
        assertEquals(10000, tile.maxMana);

        // 9999 is one short of the 10000 cost, so the wand leaves the terra pick in slot 0.
        tile.recieveMana(9999);
        use(p, new ItemStack(ModItems.twigWand), POS);
        assertSame(ModItems.terraPick, inv.getStackInSlot(0).func_77973_b());

        tile.recieveMana(50);
        // 9999 plus 50 would be 10049, but mana stops at maxMana, 10000.
        assertEquals(10000, tile.mana);
        use(p, new ItemStack(ModItems.twigWand), POS);
        assertSame(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY, inv.getStackInSlot(0).func_77973_b());
        assertTrue(inv.getStackInSlot(1).func_190926_b());
        // Crafting uses up the upgrade in slot 1 and all 10000 mana.
        assertEquals(0, tile.mana);

        p.func_70095_a(true);
        // Sneaking with an empty hand moves the result into the player's first inventory slot.
        use(p, ItemStack.field_190927_a, POS);
        assertTrue(inv.getStackInSlot(0).func_190926_b());
        assertSame(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY, p.field_71071_by.func_70301_a(0).func_77973_b());

        // A sneaking wand breaks the altar: all ten parts go, one altar drops.
        use(p, new ItemStack(ModItems.twigWand), POS);
        assertEquals(0, altarParts(w, POS));
        assertEquals(1, drops(w));
    }

    @Test
    void placementNeedsAllTenPositions() {
        WorldServer w = ModFixture.world();
        EntityPlayerMP p = ModFixture.player(w, "Alice");
        // One block in the way, one above and one north of POS, is enough to make placement fail.
        w.func_175656_a(POS.func_177982_a(0, 1, -1), Blocks.field_150339_S.func_176223_P());
        ItemStack stack = altarItem();
        assertEquals(EnumActionResult.FAIL, use(p, stack, POS));
        // Placement at the top build height fails too.
        BlockPos top = new BlockPos(5, 255, 5);
        assertEquals(EnumActionResult.FAIL, use(p, stack, top));
        assertEquals(0, altarParts(w, POS) + altarParts(w, top));
        assertTrue(w.func_175623_d(POS.func_177982_a(1, 0, 0)) && w.func_175623_d(top));
        // Failed placements take nothing from the stack.
        assertEquals(1, stack.func_190916_E());
    }

    @Test
    void removingAnyPartRemovesAllAndDropsItsItems() {
        WorldServer w = ModFixture.world();
        charged(ModFixture.player(w, "Alice"));
        // Removing only the part at offset 7 takes down the whole altar and its tile.
        w.func_175698_g(POS.func_177971_a(BlockMultiblockAltar.offsets[7]));
        assertEquals(0, altarParts(w, POS));
        assertNull(w.func_175625_s(POS));
        assertEquals(3, drops(w), "its two items and the altar");
    }

    @Test
    void slotsTakeOneItemEachAndWithdrawWaitsForNoRecipe() {
        WorldServer w = ModFixture.world();
        EntityPlayerMP p = ModFixture.player(w, "Alice");
        MultiblockAltarTile tile = charged(p);
        // A stack of 5 offered while both slots are filled is refused, so its count stays 5.
        ItemStack third = new ItemStack(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE, 5);
        use(p, third, POS);
        assertEquals(5, third.func_190916_E());
        // Accepting bursts shows that a recipe is waiting for mana.
        assertTrue(tile.canRecieveManaFromBursts());

        // While a recipe waits for mana the items stay.
        p.func_70095_a(true);
        use(p, ItemStack.field_190927_a, POS);
        assertFalse(tile.getItemHandler().getStackInSlot(1).func_190926_b());

        // With one item there is no recipe: no mana is taken and sneaking takes the item back.
        tile.getItemHandler().setStackInSlot(0, ItemStack.field_190927_a);
        // The tick after slot 0 is cleared drops the recipe, so bursts are no longer taken.
        w.func_72835_b();
        assertFalse(tile.canRecieveManaFromBursts());
        use(p, ItemStack.field_190927_a, POS);
        assertTrue(tile.getItemHandler().getStackInSlot(1).func_190926_b());
    }

    @Test
    void savedManaAndRecipeCostComeBack() {
        WorldServer w = ModFixture.world();
        MultiblockAltarTile tile = charged(ModFixture.player(w, "Alice"));
        tile.recieveMana(700);
        MultiblockAltarTile copy = new MultiblockAltarTile();
        // Writing the tile to NBT and reading it into a fresh one restores the mana, the recipe's
        // maxMana and the slot items.
        copy.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
        assertEquals(700, copy.mana);
        assertEquals(10000, copy.maxMana);
        assertSame(ModItems.terraPick, copy.getItemHandler().getStackInSlot(0).func_77973_b());
    }

    @Test
    void hudShowsItemsAndManaOfTheLookedAtAltar() {
        WorldServer w = ModFixture.world();
        MultiblockAltarTile tile = charged(ModFixture.player(w, "Alice"));
        tile.recieveMana(4000);
        Minecraft mc = Minecraft.func_71410_x();
        // The client's world, player and looked-at block are swapped for fixture ones and restored
        // in finally, so later tests see the old client state.
        EntityPlayerSP me = new EntityPlayerSP(w, new GameProfile(UUID.randomUUID(), "Me")), oldPlayer = mc.field_71439_g;
        World oldWorld = mc.field_71441_e;
        mc.field_71441_e = w;
        mc.field_71439_g = me;
        mc.field_71476_x = new RayTraceResult(RayTraceResult.Type.BLOCK, new Vec3d(0, 64, 0), EnumFacing.UP, POS);
        try {
            // drawn and rendered record what the font and item renderers were asked to draw; they
            // are cleared so only this frame counts.
            mc.field_71466_p.drawn.clear();
            mc.func_175599_af().rendered.clear();
            hud(mc);
            assertTrue(mc.field_71466_p.drawn.contains("Mana: 4000 / 10000"), mc.field_71466_p.drawn::toString);
            assertEquals(2, mc.func_175599_af().rendered.size(), "the altar's two items round the cursor");
            // 4000 plus 6000 fills the altar, and the text switches to the wand prompt.
            tile.recieveMana(6000);
            hud(mc);
            assertTrue(mc.field_71466_p.drawn.contains("Mana: 10000 / 10000, use a wand"));

            // Holding a lexicon hides the altar's HUD.
            mc.field_71466_p.drawn.clear();
            // The lexicon goes in the fake client player's hand, not the server player's.
            me.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.lexicon));
            hud(mc);
            assertTrue(mc.field_71466_p.drawn.isEmpty());
        } finally {
            mc.field_71476_x = null;
            mc.field_71441_e = oldWorld;
            mc.field_71439_g = oldPlayer;
        }
    }

    private static void hud(Minecraft mc) {
        // Posts an overlay Post event for ElementType.ALL with partial ticks 0, which is how the
        // HUD handler is reached here.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(0, new ScaledResolution(mc), RenderGameOverlayEvent.ElementType.ALL));
    }
}
