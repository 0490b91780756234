/*
 * Exercises the Seraph boss. A player uses a caller on the arena centre at 0, 64, 0, the world
 * runs ticks, and the spawned boss is found in the world's entity list. Players stand at y 64, z 2
 * and a chosen x, so their distance from the centre decides whether they count as in the arena.
 * Tests hit it or set its health, then read its boss bar, roster, phase and drops. Its spawn data
 * is fed to a client copy whose registration with the proxy must end when the copy dies.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import com.dravinix.botania_reliquary.items.IRelic;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.common.Botania;

/** The Seraph, summoned by its caller, fights in its arena, drops its loot; it is not written with its chunk. */
class SeraphTest {
    private static final BlockPos ARENA = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    /** A player near the arena uses a full Seraph caller on its centre block; the world then runs the ticks. */
    private static SeraphEntity summon(EntityPlayerMP player, int ticks) {
        ItemStack caller = BOSS_CALLER.createStack(0, Integer.MAX_VALUE);
        player.func_184611_a(EnumHand.MAIN_HAND, caller);
        // ARENA becomes the Seraph's source, as the client test reads back.
        player.field_71134_c.func_187251_a(player, player.field_70170_p, caller, EnumHand.MAIN_HAND, ARENA, EnumFacing.UP, 0.5F, 1, 0.5F);
        tick(player.field_70170_p, ticks);
        // findFirst().get() throws if nothing spawned within the ticks, which fails the test.
        return (SeraphEntity) player.field_70170_p.field_72996_f.stream().filter(e -> e instanceof SeraphEntity).findFirst().get();
    }

    private static EntityPlayerMP playerAt(WorldServer world, String name, double x) {
        EntityPlayerMP player = ModFixture.player(world, name);
        player.func_70107_b(x, 64, 2);
        return player;
    }

    private static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    private static List<ItemStack> drops(World world) {
        return world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d()).collect(Collectors.toList());
    }

    @Test
    void summonedSeraphShowsItsBarLosesHealthAndDropsItsLoot() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = playerAt(world, "Slayer", 2);
        SeraphEntity seraph = summon(player, 60);
        // The summoner is on the boss bar.
        assertTrue(seraph.bossInfo.func_186757_c().contains(player));

        player.func_71059_n(seraph);
        tick(world, 1);
        // One hit from a full 400 leaves 399, and the bar shows health over 400, 0.9975.
        assertEquals(399, seraph.func_110143_aJ(), 1e-3);
        assertEquals(399 / 400F, seraph.bossInfo.func_186738_f(), 1e-5);

        tick(world, 20);
        // After twenty ticks, health is set to 1 so the next hit kills.
        seraph.func_70606_j(1);
        player.func_71059_n(seraph);
        assertFalse(seraph.func_70089_S());
        List<ItemStack> drops = drops(world);
        // Two drops in spawn order: a loot core of the Seraph tier bound to the killer, then a
        // Seraph part with damage value 4.
        assertEquals(2, drops.size());
        assertEquals(GAIA_LOOTCORE, drops.get(0).func_77973_b());
        assertEquals(LootTier.BR_SERAPH, GAIA_LOOTCORE.getType(drops.get(0)));
        assertEquals(player.func_110124_au(), IRelic.getSoulbindUUID_(drops.get(0)));
        assertEquals(SERAPH_PART, drops.get(1).func_77973_b());
        assertEquals(4, drops.get(1).func_77960_j());
    }

    @Test
    void playersInTheArenaAtTheSummonAreTheRosterAndAValidNewcomerEndsTheFight() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP ann = playerAt(world, "Ann", 2);
        EntityPlayerMP ben = playerAt(world, "Ben", -2);
        SeraphEntity seraph = summon(ann, 60);
        // Ben did not use the caller but stood within reach at the summon, so he is on the roster
        // too.
        assertEquals(new HashSet<>(Arrays.asList(ann.func_110124_au(), ben.func_110124_au())), new HashSet<>(seraph.getPlayersInFight()));
        assertEquals(2, seraph.playerCount);
        // An empty compound is enough to see the write refused.
        assertFalse(seraph.func_70039_c(new NBTTagCompound()));

        // A spectator arriving after the summon does not end the fight. Cal, not a spectator,
        // arriving one tick later does, and Ann, Ben and Cal all get the same last message.
        playerAt(world, "Onlooker", 3).field_71134_c.func_73076_a(GameType.SPECTATOR);
        tick(world, 1);
        assertTrue(seraph.func_70089_S());
        EntityPlayerMP cal = playerAt(world, "Cal", 4);
        tick(world, 1);
        assertFalse(seraph.func_70089_S());
        for (EntityPlayerMP player : Arrays.asList(ann, ben, cal))
            assertEquals("A player joined the battle illegally: the Seraph is gone", player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c());
    }

    @Test
    void arenaSkillBringsBackOnlyASeraphThatStrays() {
        WorldServer world = ModFixture.world();
        SeraphEntity seraph = summon(playerAt(world, "Keeper", 2), 60);
        // The skill acts at two thirds of the outer range (10 blocks) and draws a point within 7.
        seraph.func_70634_a(9, 64, 0);
        tick(world, 1);
        // At 9 blocks, inside the 10-block reach, nothing moves, and the squared distance stays
        // 81.
        assertEquals(81, seraph.func_174818_b(ARENA), 1e-6);
        seraph.func_70634_a(0, 64, 12);
        tick(world, 1);
        // At 12 blocks it is pulled back to within 10, so the squared distance is under 100.
        assertTrue(seraph.func_174818_b(ARENA) < 100);
    }

    @Test
    void phaseFollowsLostHealthAndSetsScaleAndColour() {
        WorldServer world = ModFixture.world();
        SeraphEntity seraph = summon(playerAt(world, "Watcher", 2), 60);
        assertEquals(3, seraph.getPhaseCount());
        // Values on each side of 240 and 80 out of 400 locate the thresholds: 241 is phase 0 and
        // 239 phase 1; 81 is phase 1 and 79 phase 2. Scales run 1.2, 2 and 3.
        float[] health = {400, 241, 239, 81, 79, 1};
        int[] phase = {0, 0, 1, 1, 2, 2};
        float[] scale = {1.2F, 1.2F, 2, 2, 3, 3};
        for (int i = 0; i < health.length; i++) {
            seraph.func_70606_j(health[i]);
            tick(world, 1);
            assertEquals(phase[i], seraph.getPhase(), "health " + health[i]);
            assertEquals(scale[i], seraph.getScale(), 1e-6);
        }
        // The loop ends in phase 2, which uses the phase two colour.
        assertEquals(seraph.phaseTwoColor, seraph.getBossColor());
        seraph.setInvulTime(10);
        // While invulnerable time is set, the attack scale reads 0.
        assertEquals(0, seraph.getAttackScale());
    }

    @Test
    void lootGoesOnlyToValidPlayersInTheArena() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP fighter = playerAt(world, "Fighter", 2);
        // Of the four other players, the spectator and the one 40 blocks away get no loot core,
        // while the partner at x -2 does.
        playerAt(world, "Spectator", 3).field_71134_c.func_73076_a(GameType.SPECTATOR);
        playerAt(world, "Faraway", 40);
        playerAt(world, "Partner", -2);
        SeraphEntity seraph = summon(fighter, 60);
        seraph.func_70606_j(1);
        fighter.func_71059_n(seraph);
        // Owner names are sorted so the check does not depend on drop order.
        List<String> owners = drops(world).stream().filter(s -> s.func_77973_b() == GAIA_LOOTCORE).map(IRelic::getSoulbindName_).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList("Fighter", "Partner"), owners);
    }

    @Test
    void clientCopyReadsSpawnDataShowsTheBarAndPlaysTheMusic() {
        WorldServer world = ModFixture.world();
        SeraphEntity seraph = summon(playerAt(world, "Host", 2), 0);
        // The count is changed before writing, so the client copy's 3 shows it came through the
        // buffer.
        seraph.playerCount = 3;
        ByteBuf buf = Unpooled.buffer();
        seraph.writeSpawnData(buf);

        SeraphEntity client = new SeraphEntity(new World(true) {
        });
        // Sounds already playing are counted, so exactly one more, the boss music, is expected
        // after reading.
        int sounds = Minecraft.func_71410_x().func_147118_V().playing.size();
        client.readSpawnData(buf);
        try {
            assertEquals(seraph.getBossInfoUuid(), client.getBossInfoUuid());
            assertEquals(ARENA, client.getSource());
            assertEquals(3, client.playerCount);
            assertTrue(Botania.proxy.bosses.contains(client));
            assertEquals(sounds + 1, Minecraft.func_71410_x().func_147118_V().playing.size());
            // A fresh copy starts with no shields.
            assertTrue(client.shields.isEmpty());
        } finally {
            client.func_70106_y();
        }
        // Killing the copy in finally must also remove it from the proxy's boss list.
        assertFalse(Botania.proxy.bosses.contains(client));
    }
}
