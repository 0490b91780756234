/*
 * Drives relic ownership through the game's own paths. Helpers put a stack in a player's first
 * slot and tick that player to trigger binding. They read the Shift tooltip through a swapped-in
 * client player and match a 3x3 grid against every registered recipe. They run the altar by
 * placing it, inserting items by hand, paying the mana it asks for and using the wand. Each test
 * builds its world and players from the shared fixture, which is loaded once before any test runs.
 * The altar tests read co-owners straight from the relic's "bound" list, whose entries hold an id
 * under "o" and a name under "n".
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.dravinix.botania_reliquary.items.IRelic;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.common.advancements.RelicBindTrigger;
import vazkii.botania.common.item.ModItems;

/** Soulbinding, unbinding with the rebind orb, co-owners added on the altar. */
class RelicBindingTest {
    @BeforeAll
    static void load() {
        // The registered relics, recipes, orbs and altar block that every test uses come from this
        // load.
        ModFixture.load();
    }

    /** Puts the stack in the player's first slot and lets the player tick, as the game does each tick. */
    private static ItemStack carry(EntityPlayer player, ItemStack stack) {
        // The slot is read back rather than returning the argument, because the tick may leave a
        // different stack there. The binding test uses assertSame on this result to show the stack
        // was kept.
        player.field_71071_by.func_70299_a(0, stack);
        player.func_70071_h_();
        return player.field_71071_by.func_70301_a(0);
    }

    /** The Shift tooltip of the stack as the given client player reads it. */
    private static List<String> tooltipFor(EntityPlayer viewer, ItemStack stack) {
        Minecraft mc = Minecraft.func_71410_x();
        // The tooltip's owner lines differ for Alice and Bob even though both share one world, so
        // the viewer must come from the client's player. That field is swapped for one with the
        // viewer's id and name, then restored so later tests see the old player.
        EntityPlayerSP old = mc.field_71439_g;
        mc.field_71439_g = new EntityPlayerSP(viewer.field_70170_p, new GameProfile(viewer.func_110124_au(), viewer.func_70005_c_()));
        // Shift is forced on so the long tooltip with owner lines is built. It is cleared in
        // finally even if the item's tooltip code throws.
        GuiScreen.shiftDown = true;
        try {
            List<String> lines = new ArrayList<>();
            stack.func_77973_b().func_77624_a(stack, viewer.field_70170_p, lines, () -> false);
            return lines;
        } finally {
            GuiScreen.shiftDown = false;
            mc.field_71439_g = old;
        }
    }

    /**
     * Fills the grid from slot 0 in argument order, so the first stack sits top left. Returns the
     * result of the first registered recipe whose match test passes, or the empty stack when none
     * matches, which the refusal cases check.
     */
    private static ItemStack craft(WorldServer world, ItemStack... grid) {
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < grid.length; i++) inv.func_70299_a(i, grid[i]);
        for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection())
            if (recipe.func_77569_a(inv, world)) return recipe.func_77572_b(inv);
        return ItemStack.field_190927_a;
    }

    /** Places an altar on an iron block at x and returns its tile. */
    private static BoreyAltarTile placeAltar(EntityPlayerMP player, int x) {
        // The iron block goes at y 63, and the altar is placed onto its top face, so the tile is
        // read from the block above. Different x values let one world hold several altars, as the
        // refusal test does at 0, 4, 8, 12, 16 and 20.
        BlockPos ground = new BlockPos(x, 63, 0);
        player.field_70170_p.func_175656_a(ground, Blocks.field_150339_S.func_176223_P());
        use(player, new ItemStack(Item.func_150898_a(BotaniaReliquary.BlockHolder.BOREY_ALTAR)), ground);
        return (BoreyAltarTile) player.field_70170_p.func_175625_s(ground.func_177984_a());
    }

    /**
     * The stack goes into the main hand first, then is used on the top face of pos with the hit
     * point at the block's top centre.
     */
    private static void use(EntityPlayerMP player, ItemStack stack, BlockPos pos) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        player.field_71134_c.func_187251_a(player, player.field_70170_p, stack, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    /** Items go in by hand; after a tick the altar asks for the recipe's mana, which a burst then brings. */
    private static int fill(BoreyAltarTile altar, EntityPlayerMP player, ItemStack... items) {
        // Items go in the order given, so the relic enters before the orb; the tests expect the
        // orb to remain in slot 1 when refused.
        for (ItemStack stack : items) use(player, stack, altar.func_174877_v());
        altar.func_145831_w().func_72835_b();
        // The altar's maximum mana is the recipe's cost, so 0 means no recipe matched, which
        // assertRefused relies on. Exactly that amount is then delivered.
        int cost = altar.getMaxMana();
        altar.recieveMana(cost);
        return cost;
    }

    /** The wand crafts; the result stays in the first slot. */
    private static ItemStack wand(BoreyAltarTile altar, EntityPlayerMP player) {
        // A fresh wand is used each time. Slot 0 is read afterwards, so on a refusal it still
        // holds the relic as it went in.
        use(player, new ItemStack(ModItems.twigWand), altar.func_174877_v());
        return altar.getItemHandler().getStackInSlot(0);
    }

    @Test
    void relicBindsToFirstPlayerAndTellsOthersItIsNotTheirs() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP alice = ModFixture.player(world, "Alice");
        EntityPlayerMP bob = ModFixture.player(world, "Bob");
        ItemStack axe = new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE);
        // Before anyone carries it, even Bob sees the "not bound yet" line.
        assertTrue(String.join("\n", tooltipFor(bob, axe)).contains("not bound yet"), "unbound tooltip");

        // Alice carries it first, so her id and name are written into the stack and the bind
        // trigger records her.
        axe = carry(alice, axe);
        assertEquals(alice.func_110124_au(), IRelic.getSoulbindUUID_(axe));
        assertEquals("Alice", IRelic.getSoulbindName_(axe));
        assertTrue(RelicBindTrigger.INSTANCE.triggered.stream().anyMatch(e -> e.getKey() == alice));
        // Bob carrying it afterwards leaves the very same instance in the slot, and Alice stays
        // the owner.
        assertSame(axe, carry(bob, axe));
        assertEquals(alice.func_110124_au(), IRelic.getSoulbindUUID_(axe), "the second holder does not rebind it");

        // Bob's tooltip names Alice and marks the relic as not his; Alice's own tooltip lacks that
        // mark.
        String forBob = String.join("\n", tooltipFor(bob, axe));
        assertTrue(forBob.contains("Alice") && forBob.contains("not yours"), forBob);
        assertFalse(String.join("\n", tooltipFor(alice, axe)).contains("not yours"));
    }

    @Test
    void fakePlayerLeavesRelicUnbound() {
        WorldServer world = ModFixture.world();
        // A FakePlayer with a random id carries the relic, yet no owner id is written.
        ItemStack axe = carry(new FakePlayer(world, new GameProfile(UUID.randomUUID(), "[Machine]")), new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE));
        assertNull(IRelic.getSoulbindUUID_(axe));
    }

    @Test
    void rebindOrbReturnsAncientRelicUnbound() {
        WorldServer world = ModFixture.world();
        ItemStack axe = carry(ModFixture.player(world, "Alice"), new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE));
        ItemStack orb = new ItemStack(BotaniaReliquary.ItemHolder.REBIND_ORB);

        // The orb is in slot 0 and Alice's bound axe in slot 1. The result is an axe with neither
        // soulbind tag, while the axe in the grid keeps Alice's id.
        ItemStack out = craft(world, orb, axe);
        assertSame(BotaniaReliquary.ItemHolder.DARKNESS_AXE, out.func_77973_b());
        // This holds both when the result has no tag at all and when its tag lacks both keys.
        assertFalse(out.func_77942_o() && (out.func_77978_p().func_74764_b(IRelic.TAG_SOULBIND_UUID) || out.func_77978_p().func_74764_b(IRelic.TAG_SOULBIND_NAME)));
        assertNotNull(IRelic.getSoulbindUUID_(axe), "the grid's relic is left as it was");

        // Only ancient relics, one relic and one orb.
        assertTrue(craft(world, orb, new ItemStack(BotaniaReliquary.ItemHolder.GAIA_SLASHER, 1, 2)).func_190926_b());
        // The copy keeps Alice's binding, so this case differs from the accepted one only by the
        // extra relic.
        assertTrue(craft(world, orb, axe, axe.func_77946_l()).func_190926_b());
        assertTrue(craft(world, orb, orb.func_77946_l(), axe).func_190926_b());
    }

    @Test
    void altarAddsOrbOwnerAsCoOwner() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP alice = ModFixture.player(world, "Alice");
        EntityPlayerMP bob = ModFixture.player(world, "Bob");
        // Alice places the altar and owns the axe; the orb becomes Bob's by his carrying it.
        BoreyAltarTile altar = placeAltar(alice, 0);
        ItemStack axe = carry(alice, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE));
        ItemStack orb = carry(bob, new ItemStack(BotaniaReliquary.ItemHolder.ORB_OF_DOMINANCE));

        // Relic plus Bob's orb costs 5,000,000 mana for this axe, against 7,000,000 for the
        // slasher further down.
        assertEquals(5000000, fill(altar, alice, axe, orb));
        ItemStack out = wand(altar, alice);
        // The list has one entry per co-owner. After the craft it holds only Bob, with his id
        // under "o" and his name under "n".
        NBTTagList bound = out.func_77978_p().func_150295_c("bound", 10);
        assertEquals(1, bound.func_74745_c());
        assertEquals(bob.func_110124_au(), bound.func_150305_b(0).func_186857_a("o"));
        assertEquals("Bob", bound.func_150305_b(0).func_74779_i("n"));
        assertTrue(altar.getItemHandler().getStackInSlot(1).func_190926_b(), "the orb is used up");
        // The owner stays Alice; only the co-owner list grows.
        assertEquals(alice.func_110124_au(), IRelic.getSoulbindUUID_(out));
        // Bob, now a co-owner, sees both names joined by a comma and no "not yours" line.
        String forBob = String.join("\n", tooltipFor(bob, out));
        assertTrue(forBob.contains("Alice, Bob") && !forBob.contains("not yours"), forBob);
    }

    @Test
    void altarRefusesOwnersOrbKnownCoOwnerFullListAndLowSlasher() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP alice = ModFixture.player(world, "Alice");
        EntityPlayerMP bob = ModFixture.player(world, "Bob");
        ItemStack axe = carry(alice, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE));
        ItemStack bobsOrb = carry(bob, new ItemStack(BotaniaReliquary.ItemHolder.ORB_OF_DOMINANCE));

        // Alice's own orb on Alice's axe is refused.
        assertRefused(alice, 0, axe.func_77946_l(), carry(alice, new ItemStack(BotaniaReliquary.ItemHolder.ORB_OF_DOMINANCE)));
        ItemStack known = axe.func_77946_l();
        // Bob already appears in this copy's list, so his orb is refused and no id is added twice.
        addBound(known, bob.func_110124_au());
        assertRefused(alice, 4, known, bobsOrb.func_77946_l());
        ItemStack full = axe.func_77946_l();
        // Five random entries fill the list; Bob would be a sixth and is refused.
        for (int i = 0; i < 5; i++) addBound(full, UUID.randomUUID());
        assertRefused(alice, 8, full, bobsOrb.func_77946_l());
        // The slasher with damage value 1 is refused, while the one with damage value 2 below is
        // accepted.
        assertRefused(alice, 12, carry(alice, new ItemStack(BotaniaReliquary.ItemHolder.GAIA_SLASHER, 1, 1)), bobsOrb.func_77946_l());
        // From level III the slasher takes co-owners too; the fifth co-owner of an axe still goes in.
        BoreyAltarTile altar = placeAltar(alice, 16);
        // That slasher costs 7,000,000 mana and gains one co-owner.
        assertEquals(7000000, fill(altar, alice, carry(alice, new ItemStack(BotaniaReliquary.ItemHolder.GAIA_SLASHER, 1, 2)), bobsOrb.func_77946_l()));
        assertEquals(1, wand(altar, alice).func_77978_p().func_150295_c("bound", 10).func_74745_c());
        ItemStack four = axe.func_77946_l();
        // Together with the full-list case above, this puts the limit for an axe at five entries.
        for (int i = 0; i < 4; i++) addBound(four, UUID.randomUUID());
        altar = placeAltar(alice, 20);
        fill(altar, alice, four, bobsOrb.func_77946_l());
        assertEquals(5, wand(altar, alice).func_77978_p().func_150295_c("bound", 10).func_74745_c());
    }

    /**
     * Appends an entry holding only an id under "o", then writes the list back under "bound". If
     * the tag has no such list yet, the getter yields a new detached list, so the write-back keeps
     * the entry. The relic needs a tag already, as bound relics have.
     */
    private static void addBound(ItemStack relic, UUID id) {
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_186854_a("o", id);
        NBTTagList list = relic.func_77978_p().func_150295_c("bound", 10);
        list.func_74742_a(entry);
        relic.func_77978_p().func_74782_a("bound", list);
    }

    /**
     * The relic is copied first so the wand's result can be compared by item and tag. A refusal
     * means no mana was asked, the relic comes back unchanged and the orb stays in slot 1.
     */
    private static void assertRefused(EntityPlayerMP player, int x, ItemStack relic, ItemStack orb) {
        BoreyAltarTile altar = placeAltar(player, x);
        ItemStack before = relic.func_77946_l();
        assertEquals(0, fill(altar, player, relic, orb), "no recipe asks for mana");
        assertTrue(ItemStack.func_77989_b(before, wand(altar, player)), "relic unchanged");
        assertFalse(altar.getItemHandler().getStackInSlot(1).func_190926_b(), "orb still there");
    }
}
