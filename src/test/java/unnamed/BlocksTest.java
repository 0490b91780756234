/*
 * Exercises the mod's blocks in a loaded test world. Each test gets a fresh world from ModFixture,
 * acts through a player's right-click on a block (the use helper), then checks block states, tile
 * entities, chat messages or crafting output. All placements centre on the shared POS. The trial
 * helper sets up a Platform of Trials there with a mana tablet in the inventory, and platforms
 * counts the platform blocks in the box the build fills. craft tries every registered recipe
 * against a 3×3 grid.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.meteor.extrabotany.api.ExtraBotanyAPI;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.item.ModItems;

/** Cursed beacon and pylon, Platform of Trials, seraph part blocks. */
class BlocksTest {
    /**
     * Anchor for every placement: the beacon base sits one layer below it, and the platform box
     * reaches from -8,-2,-8 to +8,0,+8 around it.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        // Runs once for the class, so the block, item and recipe registries are filled before the
        // first test.
        ModFixture.load();
    }

    private static void use(EntityPlayerMP p, ItemStack stack, BlockPos pos) {
        // The stack becomes the main-hand item, so the player is really holding what is used.
        p.func_184611_a(EnumHand.MAIN_HAND, stack);
        // Right-clicks the top face of pos, with the hit point at the top centre of the block (.5,
        // 1, .5).
        p.field_71134_c.func_187251_a(p, p.field_70170_p, stack, EnumHand.MAIN_HAND, pos, EnumFacing.UP, .5f, 1f, .5f);
    }

    private static ItemStack craft(World w, ItemStack... grid) {
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        // Slots fill row by row from index 0 at the top left; a shorter grid leaves the remaining
        // slots empty.
        for (int i = 0; i < grid.length; i++) inv.func_70299_a(i, grid[i]);
        // The first matching recipe wins, in registry order; its output is built from the same
        // grid, and the empty stack means no match.
        for (IRecipe r : ForgeRegistries.RECIPES.getValues()) if (r.func_77569_a(inv, w)) return r.func_77572_b(inv);
        return ItemStack.field_190927_a;
    }

    private static List<String> messages(EntityPlayerMP p) {
        List<String> list = new ArrayList<>();
        // Keeps the order of arrival, so index 0 is the first message the player got in that test.
        for (ITextComponent c : p.receivedMessages) list.add(c.func_150260_c());
        return list;
    }

    @Test
    void cursedBeaconWorksAsABeaconAndIsBlacklisted() {
        WorldServer w = ModFixture.world();
        EntityPlayerMP p = ModFixture.player(w, "Alice");
        Block part = BotaniaReliquary.BlockHolder.SERAPH_PART_BLOCK;
        // Lays eight of the nine base blocks one layer down, leaving the centre out, so the base
        // stays incomplete until the test sets that block.
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) if (x != 0 || z != 0) w.func_175656_a(POS.func_177982_a(x, -1, z), part.func_176223_P());
        use(p, new ItemStack(Item.func_150898_a(BotaniaReliquary.BlockHolder.CURSED_BEACON)), POS);
        TileEntityBeacon beacon = (TileEntityBeacon) w.func_175625_s(POS);
        assertTrue(beacon instanceof CursedBeaconTile);
        // An empty-hand right-click should open the beacon's screen, so the open container must
        // then differ from the player's own inventory container.
        use(p, ItemStack.field_190927_a, POS);
        assertNotSame(p.field_71069_bz, p.field_71070_bA);

        // Setting or taking the block under it tells the beacon at once; seraph part blocks are a base.
        w.func_175656_a(POS.func_177977_b(), part.func_176223_P());
        // Beacon field 0 is its level: one full 3×3 layer gives 1. It is read straight after the
        // block change, with no world tick in between.
        assertEquals(1, beacon.func_174887_a_(0));
        w.func_175698_g(POS.func_177977_b());
        assertEquals(0, beacon.func_174887_a_(0));

        // The beacon block must be on both break blacklists, and its item must count as a relic.
        assertTrue(BotaniaAPI.gaiaBreakBlacklist.contains(BotaniaReliquary.BlockHolder.CURSED_BEACON));
        assertTrue(ExtraBotanyAPI.gaiaBreakBlacklist.contains(BotaniaReliquary.BlockHolder.CURSED_BEACON));
        assertTrue(RelicRegistry.relicItems.contains(Item.func_150898_a(BotaniaReliquary.BlockHolder.CURSED_BEACON)));
    }

    @Test
    void cursedPylonPlacesWithItsTileAndDrawsAsItem() {
        WorldServer w = ModFixture.world();
        Item pylon = BotaniaReliquary.ItemHolder.CURSED_PYLON;
        use(ModFixture.player(w, "Alice"), new ItemStack(pylon), POS);
        assertSame(BotaniaReliquary.BlockHolder.CURSED_PYLON, w.func_180495_p(POS).func_177230_c());
        assertTrue(w.func_175625_s(POS) instanceof GaiaPylonTile);
        // Clears the record of the last bound texture, so the assert below can only see what the
        // pylon's item renderer binds.
        Minecraft.func_71410_x().field_71446_o.bound = null;
        pylon.getTileEntityItemStackRenderer().func_192838_a(new ItemStack(pylon), 0);
        assertEquals("botania_reliquary:textures/block/pylon_cursed.png", String.valueOf(Minecraft.func_71410_x().field_71446_o.bound));
    }

    /** A player of the given name beside a Platform of Trials at POS, with a tablet of the given mana in the inventory. */
    private static EntityPlayerMP trial(WorldServer w, String name, int mana) {
        EntityPlayerMP p = ModFixture.player(w, name);
        // Stands the player at y 65, right on top of the platform block at POS.
        p.func_70107_b(0, 65, 0);
        w.func_175656_a(POS, BotaniaReliquary.BlockHolder.PLATFORM_OF_TRIALS.func_176223_P());
        ItemStack tablet = new ItemStack(ModItems.manaTablet);
        ((IManaItem) ModItems.manaTablet).addMana(tablet, mana);
        // The mana tablet goes into inventory slot 5, the slot the wand test reads back.
        p.field_71071_by.func_70299_a(5, tablet);
        return p;
    }

    private static int platforms(World w) {
        int n = 0;
        // The box is inclusive, 17 × 3 × 17 = 867 positions. The starting block at POS lies inside
        // it and counts as 1.
        for (BlockPos q : BlockPos.func_177980_a(POS.func_177982_a(-8, -2, -8), POS.func_177982_a(8, 0, 8)))
            if (w.func_180495_p(q).func_177230_c() == BotaniaReliquary.BlockHolder.PLATFORM_OF_TRIALS) n++;
        return n;
    }

    @Test
    void platformWandBuildsEightBlocksATickAndTellsWhenDone() {
        WorldServer w = ModFixture.world();
        EntityPlayerMP p = trial(w, "TrialBuilder", 100000);
        use(p, new ItemStack(ModItems.twigWand), POS);
        // Of 100000 mana, 80000 is taken at the moment of use, before any block is built.
        assertEquals(20000, ((IManaItem) ModItems.manaTablet).getMana(p.field_71071_by.func_70301_a(5)));
        w.func_72835_b();
        // Each world tick adds eight blocks: 1 + 8 after the first tick, then 1 + 16.
        assertEquals(1 + 8, platforms(w));
        w.func_72835_b();
        assertEquals(1 + 16, platforms(w));

        // While it runs, the wand only says so; sneaking with it cancels.
        for (int i = 0; i < 200; i++) p.func_184811_cZ().func_185144_a();
        use(p, new ItemStack(ModItems.twigWand), POS);
        assertEquals("A Platform of Trials is already being built", messages(p).get(0));
        // 850 blocks remain after the first two ticks, and at eight a tick that needs 107 ticks,
        // so 120 is enough for the build to finish.
        for (int i = 0; i < 120; i++) w.func_72835_b();
        assertEquals(17 * 17 * 3, platforms(w));
        assertEquals("The Platform of Trials is finished", messages(p).get(1));
    }

    @Test
    void platformNeedsManaAndStopsAtATile() {
        WorldServer w = ModFixture.world();
        EntityPlayerMP poor = trial(w, "TrialPoor", 1000);
        // 1000 mana is far below the 80000 the other test sees taken, so after one tick only the
        // starting block stands.
        use(poor, new ItemStack(ModItems.twigWand), POS);
        w.func_72835_b();
        assertEquals(1, platforms(w));
        assertEquals("Not enough mana to build the platform", messages(poor).get(0));

        WorldServer w2 = ModFixture.world();
        EntityPlayerMP p = trial(w2, "TrialStopped", 100000);
        // The tenth position of the box holds a tile: two blocks after the first eight, the build stops.
        w2.func_175656_a(POS.func_177982_a(-8 + 10, -2, -8), BotaniaReliquary.BlockHolder.CURSED_PYLON.func_176223_P());
        use(p, new ItemStack(ModItems.twigWand), POS);
        // Five unblocked ticks would place 40 blocks; the count of 1 + 10 shows the build halted
        // at the tile.
        for (int i = 0; i < 5; i++) w2.func_72835_b();
        assertEquals(1 + 10, platforms(w2));
        assertEquals("A block entity is in the way of the platform", messages(p).get(0));
    }

    @Test
    void seraphPartBlocksHaveAVariantPerFragmentAndCompressNineParts() {
        WorldServer w = ModFixture.world();
        Block block = BotaniaReliquary.BlockHolder.SERAPH_PART_BLOCK;
        Item part = BotaniaReliquary.ItemHolder.SERAPH_PART;
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        block.func_149666_a(BotaniaReliquary.creativeTab, tab);
        // The creative tab gets exactly one stack per FragmentType, in ordinal order, so
        // tab.get(ordinal) is that fragment's stack.
        assertEquals(FragmentType.values().length, tab.size());
        for (FragmentType t : FragmentType.values()) {
            ItemStack stack = tab.get(t.ordinal());
            assertEquals("tile.botania_reliquary.seraph_part_block" + t.ordinal(), stack.func_77977_a());
            // The stack's metadata must map back to the block state of the same fragment.
            assertEquals(t, block.func_176203_a(stack.func_77960_j()).func_177229_b(FragmentType.getProperty()));
        }
        List<String> tooltip = new ArrayList<>();
        tab.get(4).func_77973_b().func_77624_a(tab.get(4), w, tooltip, null);
        // The fourth-index variant's tooltip must show its mana worth in grey formatting.
        assertTrue(tooltip.contains("\u00a77Worth 60000 mana"), tooltip::toString);

        // Placed from the item, the block keeps its variant.
        use(ModFixture.player(w, "Alice"), new ItemStack(block, 1, 2), POS);
        // The item of metadata 2 must place the state asserted as BRAVERY, so the variant survives
        // placement.
        assertEquals(FragmentType.BRAVERY, w.func_180495_p(POS).func_177229_b(FragmentType.getProperty()));

        ItemStack[] nine = new ItemStack[9];
        for (int i = 0; i < 9; i++) nine[i] = new ItemStack(part, 1, 2);
        // Nine parts of metadata 2 in a full grid must craft one block of metadata 2, and that one
        // block alone must craft nine parts back.
        assertTrue(ItemStack.func_77989_b(new ItemStack(block, 1, 2), craft(w, nine)));
        assertTrue(ItemStack.func_77989_b(new ItemStack(part, 9, 2), craft(w, new ItemStack(block, 1, 2))));
        // The universe has no block recipes.
        assertTrue(craft(w, new ItemStack(block, 1, 4)).func_190926_b());
    }
}
