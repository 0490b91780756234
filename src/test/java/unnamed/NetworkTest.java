/*
 * Sends the mod's packets through PacketHandler.NETWORK to a server player and checks the
 * client-side state they change: the totem cooldown tracker, a client copy of the Seraph boss, and
 * the holiday head items. The Seraph tests build a client world by hand and install it as
 * Minecraft's client world. They put back the old world and kill the copy in finally. Every test
 * resets or restores the static client state it touched.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.dravinix.botania_reliquary.items.relics.UltimateTotem.CooldownTracker;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The server's messages reach the client through the mod's channel and change what it shows. */
class NetworkTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    /** A client world holding a copy of the server's Seraph, as the client sees it. */
    private static SeraphEntity clientCopy(SeraphEntity seraph) {
        World clientWorld = new World(true) {
        };
        SeraphEntity copy = new SeraphEntity(clientWorld);
        // The copy is loaded from the server entity's NBT, so the two share their UUID and the
        // other saved fields. Messages about a Seraph that was not copied this way are skipped, as
        // the last test shows.
        copy.func_70020_e(seraph.func_189511_e(new NBTTagCompound()));
        clientWorld.func_72838_d(copy);
        // The copy is reachable from the client side only once the world holding it is installed
        // here.
        Minecraft.func_71410_x().field_71441_e = clientWorld;
        return copy;
    }

    @Test
    void eachServerMessageChangesTheClient() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Listener");
        try {
            long now = System.currentTimeMillis();
            // Read as a last use at now + 59000 with the server clock at now + 60000, the message
            // gives a 60000 ms clock offset and 1000 ms already elapsed. The 1000 ms tolerances
            // absorb the test's own running time.
            PacketHandler.NETWORK.sendTo(new RelicSyncMessage("Listener", now + 59_000, now + 60_000), player);
            assertEquals(60_000, CooldownTracker.getTimeDelta(), 1_000);
            assertEquals(CooldownTracker.cooldownMs - 1_000, CooldownTracker.getRemaining("Listener"), 1_000);
        } finally {
            // Sending a last use of 0 with the current clock resets the static tracker, so later
            // tests start with no cooldown.
            PacketHandler.NETWORK.sendTo(new RelicSyncMessage("Listener", 0, System.currentTimeMillis()), player);
        }
    }

    @Test
    void theSeraphSendsItsBarAndArenaToAPlayerItTakesInAndANewCountToItsFight() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Fighter");
        World oldWorld = Minecraft.func_71410_x().field_71441_e;
        SeraphEntity seraph = new SeraphEntity(world);
        SeraphEntity client = clientCopy(seraph);
        try {
            // sourcePos is set before the Seraph joins the world and one tick runs, so the first
            // messages already carry the arena.
            seraph.sourcePos = new BlockPos(7, 64, 7);
            world.func_72838_d(seraph);
            world.func_72835_b();
            // After that tick the nearby player is on the boss bar, and the client copy has
            // received the bar's UUID and the arena position.
            assertTrue(seraph.bossInfo.func_186757_c().contains(player));
            assertEquals(seraph.getBossInfoUuid(), client.getBossInfoUuid());
            assertEquals(new BlockPos(7, 64, 7), client.getSource());

            // A changed player count reaches the client within 60 ticks, with no message sent by
            // hand.
            seraph.playerCount = 2;
            for (int i = 0; i < 60; i++) world.func_72835_b();
            assertEquals(2, client.playerCount);
        } finally {
            Minecraft.func_71410_x().field_71441_e = oldWorld;
            // Restoring the old world and killing the copy leaves Minecraft's static client state
            // as it was.
            client.func_70106_y();
        }
    }

    @Test
    void anEmptyHolidayMessageLeavesTheHatAlone() {
        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Reveller");
        try {
            // The first message puts a Halloween head on the player; the empty one that follows
            // must not clear it.
            PacketHandler.NETWORK.sendTo(new SyncMessage("Reveller", new HolidayEntry(Holiday.HALLOWEEN)), player);
            PacketHandler.NETWORK.sendTo(new SyncMessage(), player);
            assertEquals(Holiday.HALLOWEEN, HeadItemLayer.getHeadItem("Reveller"));
        } finally {
            // Head items are kept per name in static state, so the entry is removed for later
            // tests.
            HeadItemLayer.removeHeadItem("Reveller");
        }
    }

    @Test
    void seraphMessagesForABossTheClientDoesNotKnowAreSkipped() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Stranger");
        World oldWorld = Minecraft.func_71410_x().field_71441_e;
        SeraphEntity known = new SeraphEntity(world);
        SeraphEntity client = clientCopy(known);
        UUID bar = client.getBossInfoUuid();
        try {
            // This Seraph is never copied to the client, so both messages about it must leave the
            // known copy alone: its count stays at 1, and its bar UUID and its source at the
            // origin are unchanged.
            SeraphEntity unknown = new SeraphEntity(world);
            unknown.playerCount = 5;
            unknown.sourcePos = new BlockPos(1, 2, 3);
            PacketHandler.NETWORK.sendTo(new SeraphBarMessage(unknown), player);
            PacketHandler.NETWORK.sendTo(new SeraphSyncMessage(unknown), player);
            assertEquals(1, client.playerCount);
            assertEquals(bar, client.getBossInfoUuid());
            assertEquals(BlockPos.field_177992_a, client.getSource());
        } finally {
            Minecraft.func_71410_x().field_71441_e = oldWorld;
            client.func_70106_y();
        }
    }
}
