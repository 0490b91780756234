/*
 * Tests worn and carried relics against the mod that ModFixture loads. Each test makes a fresh
 * world and players, puts items in bauble slots or in main inventory slots, advances ticks or
 * calls item and container methods directly, and then checks entity fields, inventory contents and
 * item NBT. Two tests change global state, BotaniaAPI.magnetItemBlacklist and fields of the
 * Minecraft singleton, and both undo those changes in finally blocks so later tests start clean.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import com.dravinix.botania_reliquary.items.IRelic;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.api.BotaniaAPI;

/** Odin Heart, magnet rings, black hole amulet and its GUI, Ultimate Totem. */
class WornRelicsTest {
    /**
     * Runs once before all tests. Every ItemHolder item used below depends on ModFixture having
     * loaded the mod.
     */
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    /**
     * Calls func_72835_b n times, so an n of zero or less does nothing.
     */
    private static void ticks(WorldServer world, int n) {
        for (int i = 0; i < n; i++) world.func_72835_b();
    }

    /**
     * Spawns the stack at (x, 0, 0) and returns the entity, so tests can later compare its
     * field_70165_t with x, or check its field_70128_L flag.
     */
    private static EntityItem drop(WorldServer world, double x, ItemStack stack) {
        EntityItem item = new EntityItem(world, x, 0, 0, stack);
        world.func_72838_d(item);
        return item;
    }

    private static double attribute(EntityPlayerMP player, net.minecraft.entity.ai.attributes.IAttribute attribute) {
        return player.func_110148_a(attribute).func_111126_e();
    }

    /** The player carries the totem and a terrasteel tablet of the given mana for a tick; gives the tablet. */
    private static ItemStack totemAndTablet(EntityPlayerMP player, ItemStack totem, int mana) {
        // The mana is written before the tablet goes into slot 1, so the tick below sees the final
        // amount. The tick runs on the player's own world, field_70170_p, not on a world passed
        // in.
        ItemStack tablet = new ItemStack(BotaniaReliquary.ItemHolder.TERRASTEEL_MANA_TABLET);
        TerrasteelTabletItem.setMana(tablet, mana);
        player.field_71071_by.field_70462_a.set(0, totem);
        player.field_71071_by.field_70462_a.set(1, tablet);
        player.field_70170_p.func_72835_b();
        return tablet;
    }

    @Test
    void odinHeartGivesItsOwnerModifiersAndPutsOutFireButNotAnotherWearer() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "Odin"), other = ModFixture.player(world, "Loki");
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(owner);
        // The stub's insertItem fills a slot only if it is empty and the item's bauble type lists
        // that slot; otherwise it hands the stack back and the assertions below fail.
        baubles.insertItem(6, new ItemStack(BotaniaReliquary.ItemHolder.ODIN_HEART), false);
        // The same call is made later on the second wearer, so the two func_70027_ad checks differ
        // only in who wears the heart.
        owner.func_70015_d(10);
        ticks(world, 1);
        assertEquals(80, owner.func_110138_aP(), 1e-6);
        assertEquals(20, attribute(owner, SharedMonsterAttributes.field_188791_g), 1e-6);
        assertEquals(1, attribute(owner, SharedMonsterAttributes.field_111266_c), 1e-6);
        assertFalse(owner.func_70027_ad());

        // The stub's extractItem calls setStackInSlot, which runs onUnequipped at once. That is
        // why 20 is expected here with no tick in between.
        ItemStack heart = baubles.extractItem(6, 1, false);
        assertEquals(20, owner.func_110138_aP(), 1e-6, "taking it off removes the modifiers");
        // The same heart stack moves to the other player, who keeps 20 and keeps the func_70027_ad
        // state, so the heart does nothing for a wearer other than its first owner.
        BaublesApi.getBaublesHandler(other).insertItem(6, heart, false);
        other.func_70015_d(10);
        ticks(world, 1);
        assertEquals(20, other.func_110138_aP(), 1e-6);
        assertTrue(other.func_70027_ad());
    }

    @Test
    void relicMagnetRingPullsOnlyRelicsBoundToItsWearer() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Magneto");
        BaublesApi.getBaublesHandler(player).insertItem(1, new ItemStack(BotaniaReliquary.ItemHolder.RELIC_MAGNET_RING), false);
        ItemStack mine = new ItemStack(BotaniaReliquary.ItemHolder.ODIN_HEART), theirs = new ItemStack(BotaniaReliquary.ItemHolder.ODIN_HEART);
        IRelic.bindToUUID_(player.func_110124_au(), mine);
        IRelic.bindToUUID_(UUID.randomUUID(), theirs);
        // All three stacks start at x = 8, so distance cannot be why one moves and the others
        // don't; the only difference is the UUID bound to each stack.
        EntityItem myDrop = drop(world, 8, mine), theirDrop = drop(world, 8, theirs), apple = drop(world, 8, new ItemStack(Items.field_151034_e));
        ticks(world, 60);
        assertTrue(myDrop.field_70128_L);
        assertEquals(BotaniaReliquary.ItemHolder.ODIN_HEART, player.field_71071_by.field_70462_a.get(0).func_77973_b());
        // An empty slot 1 shows that only one stack reached the inventory.
        assertTrue(player.field_71071_by.field_70462_a.get(1).func_190926_b());
        assertEquals(8, theirDrop.field_70165_t, 1e-6);
        assertEquals(8, apple.field_70165_t, 1e-6);
    }

    @Test
    void divineMagnetRingPullsAnyItemFromFurtherAwayButNotBlacklistedOnes() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Divine");
        BaublesApi.getBaublesHandler(player).insertItem(1, new ItemStack(BotaniaReliquary.ItemHolder.DIVINE_MAGNET_RING), false);
        // The emerald starts five blocks from the origin and the apple 25, so an emerald left in
        // place is down to the blacklist, not range.
        EntityItem apple = drop(world, 25, new ItemStack(Items.field_151034_e)), emerald = drop(world, 5, new ItemStack(Items.field_151166_bC));
        BotaniaAPI.magnetItemBlacklist.add(new ItemStack(Items.field_151166_bC));
        try {
            ticks(world, 100);
        } finally {
            // Removes the last entry, which is the emerald added above as long as nothing else was
            // appended meanwhile. The finally block removes it even if ticking throws.
            BotaniaAPI.magnetItemBlacklist.remove(BotaniaAPI.magnetItemBlacklist.size() - 1);
        }
        assertTrue(apple.field_70128_L);
        assertEquals(Items.field_151034_e, player.field_71071_by.field_70462_a.get(0).func_77973_b());
        assertEquals(5, emerald.field_70165_t, 1e-6);
    }

    @Test
    void blackHoleAmuletGuiKeepsItsGhostSlotsInTheAmuletAfterClosing() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Hole");
        ItemStack amulet = new ItemStack(BotaniaReliquary.ItemHolder.BLACK_HOLE_AMULET);
        player.field_71071_by.field_70462_a.set(0, amulet);
        ticks(world, 1);
        try {
            player.field_71134_c.func_187250_a(player, world, amulet, EnumHand.MAIN_HAND);
            Container container = player.field_71070_bA;
            assertTrue(container instanceof RelicContainer);
            // The expected count is 36 player slots plus 18 ghost slots, the first ghost slot
            // being 36 and the last 53.
            assertEquals(36 + 18, container.field_75151_b.size());
            player.field_71071_by.func_70437_b(new ItemStack(BotaniaReliquary.ItemHolder.RESOURCE, 5));
            container.func_184996_a(36, 0, ClickType.PICKUP, player);
            ItemStack shard = new ItemStack(BotaniaReliquary.ItemHolder.RELIC_SHARD);
            shard.func_77982_d(new NBTTagCompound());
            shard.func_77978_p().func_74768_a("mark", 7);
            player.field_71071_by.func_70437_b(shard);
            // The shard carries the tag mark = 7 and is clicked into the last ghost slot, 53.
            container.func_184996_a(53, 0, ClickType.PICKUP, player);
            // A cursor that still holds the one shard shows that the click left a copy and took
            // nothing.
            assertEquals(1, player.field_71071_by.func_70445_o().func_190916_E(), "ghost slots take nothing");
            player.func_71053_j();

            // Closing the screen writes the ghost items into the amulet's "items" list, read here
            // as compounds (tag type 10); the two clicks give two entries.
            NBTTagList items = amulet.func_77978_p().func_150295_c("items", 10);
            assertEquals(2, items.func_74745_c());
            assertEquals(player.func_110124_au(), IRelic.getSoulbindUUID_(amulet), "closing keeps the owner");
            player.field_71134_c.func_187250_a(player, world, amulet, EnumHand.MAIN_HAND);
            assertEquals(BotaniaReliquary.ItemHolder.RESOURCE, player.field_71070_bA.func_75139_a(36).func_75211_c().func_77973_b());
            // The shard was clicked into slot 53 yet comes back in slot 37, right after the
            // resource in 36, so the saved list keeps its order but not the empty slots in
            // between.
            assertEquals(BotaniaReliquary.ItemHolder.RELIC_SHARD, player.field_71070_bA.func_75139_a(37).func_75211_c().func_77973_b());
            assertEquals(7, player.field_71070_bA.func_75139_a(37).func_75211_c().func_77978_p().func_74762_e("mark"), "the ghost keeps its tag");
        } finally {
            // Clears the client's current screen even if an assertion fails, so this GUI does not
            // carry over into other tests.
            Minecraft.func_71410_x().func_147108_a(null);
        }
    }

    @Test
    void ultimateTotemSavesItsOwnerForManaThenShowsTheCooldownOnTheClient() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "TotemKeeper");
        ItemStack totem = new ItemStack(BotaniaReliquary.ItemHolder.ULTIMATE_TOTEM);
        ItemStack tablet = totemAndTablet(owner, totem, 250000);
        owner.func_70097_a(DamageSource.field_76377_j, 100);
        assertTrue(owner.func_70089_S());
        // The tablet starts at 250000 mana and ends at 150000, so a save costs 100000.
        assertEquals(150000, BotaniaReliquary.ItemHolder.TERRASTEEL_MANA_TABLET.getMana(tablet));
        // The tooltip code is given a client player with the owner's UUID and name; it is reset to
        // null in the finally block.
        Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(world, new GameProfile(owner.func_110124_au(), "TotemKeeper"));
        try {
            List<String> tooltip = new ArrayList<>();
            BotaniaReliquary.ItemHolder.ULTIMATE_TOTEM.func_77624_a(totem, world, tooltip, () -> false);
            // The cooldown is read right after the save, so the line starts at 10:0.
            assertTrue(tooltip.get(1).startsWith("§cCooldown: 10:0"), tooltip.toString());
            assertFalse(BotaniaReliquary.ItemHolder.ULTIMATE_TOTEM.func_77636_d(totem));
        } finally {
            Minecraft.func_71410_x().field_71439_g = null;
        }

        // Cleared before the second hit so that hit is dealt in full; mana still at 150000 shows
        // the failed save cost nothing.
        owner.field_70172_ad = 0;
        owner.func_70097_a(DamageSource.field_76377_j, 100);
        assertFalse(owner.func_70089_S(), "no second save while cooling down");
        assertEquals(150000, BotaniaReliquary.ItemHolder.TERRASTEEL_MANA_TABLET.getMana(tablet));
    }

    @Test
    void ultimateTotemDoesNotSaveAnotherHolderOrAnOwnerWithoutMana() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "PoorKeeper"), other = ModFixture.player(world, "Borrower");
        ItemStack totem = new ItemStack(BotaniaReliquary.ItemHolder.ULTIMATE_TOTEM);
        // 99999 is one below the 100000 cost seen in the first totem test, so the owner dies.
        totemAndTablet(owner, totem, 99999);
        owner.func_70097_a(DamageSource.field_76377_j, 100);
        assertFalse(owner.func_70089_S());

        // The same totem stack goes to a second player with 250000 mana; that player dies and the
        // mana stays at 250000, so the totem does nothing for a holder who is not its owner.
        ItemStack tablet = totemAndTablet(other, totem, 250000);
        other.func_70097_a(DamageSource.field_76377_j, 100);
        assertFalse(other.func_70089_S());
        assertEquals(250000, BotaniaReliquary.ItemHolder.TERRASTEEL_MANA_TABLET.getMana(tablet));
    }
}
