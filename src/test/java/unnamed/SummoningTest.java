/*
 * Tests that summoning items spawn their boss when used on a block, and that they pay for it in
 * mana. useOnBlock puts a stack in the player's main hand and uses it on the top face of the block
 * at ALTAR. spawned then filters the world's entity list to see what appeared. Each test takes a
 * new world and player from ModFixture, and load must have run once before any of them. The tests
 * cover the orb's single charge, the boss caller's need to be full, and an orb that keeps its
 * surplus mana.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import com.meteor.extrabotany.common.entity.gaia.EntityVoidHerrscher;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.common.entity.EntityDoppleganger;

/** The summoning orbs and the boss caller, used on a block, summon their boss for their mana. */
class SummoningTest {
    /**
     * Every use in this class targets this one position, and the orb test checks the guardian's
     * height against it.
     */
    private static final BlockPos ALTAR = new BlockPos(3, 64, 3);

    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    /** The player right-clicks the top of the block at ALTAR with the stack in the main hand. */
    private static EnumActionResult useOnBlock(EntityPlayerMP player, ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return player.field_71134_c.func_187251_a(player, player.field_70170_p, stack, EnumHand.MAIN_HAND, ALTAR, EnumFacing.UP, 0.5F, 1, 0.5F);
    }

    /**
     * Filters by runtime type and casts each match, so the result only holds entities of the
     * requested class. The list is built fresh on each call, so the tests call it again after
     * every use rather than reusing an earlier result.
     */
    private static <T> List<T> spawned(WorldServer world, Class<T> type) {
        return world.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    @Test
    void orbSummonsItsGaiaForItsStartingMana() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Summoner");
        ItemStack orb = PERSEVERANCE_ORB.createStack();

        assertEquals(EnumActionResult.SUCCESS, useOnBlock(player, orb));
        List<EntityDoppleganger> gaia = spawned(world, EntityDoppleganger.class);
        assertEquals(1, gaia.size());
        // The guardian's vertical position must be exactly 3 above ALTAR's, within 1e-6.
        assertEquals(ALTAR.func_177956_o() + 3, gaia.get(0).field_70163_u, 1e-6);
        assertEquals(0, PERSEVERANCE_ORB.getMana(orb));

        // Spent, the orb summons nothing more.
        assertEquals(EnumActionResult.FAIL, useOnBlock(player, orb));
        // Counting again after the failed use still finds one guardian, so a FAIL result must
        // spawn nothing.
        assertEquals(1, spawned(world, EntityDoppleganger.class).size());
    }

    @Test
    void fullBossCallerSummonsTheSeraphAndIsEmptied() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Caller");
        // One unit below the maximum, which is read from the empty stack, must fail and spawn no
        // seraph: the caller works only when completely full.
        ItemStack almostFull = BOSS_CALLER.createStack(0, BOSS_CALLER.getMaxMana(ItemStack.field_190927_a) - 1);
        assertEquals(EnumActionResult.FAIL, useOnBlock(player, almostFull));
        assertTrue(spawned(world, SeraphEntity.class).isEmpty());

        // Integer.MAX_VALUE is passed as the mana; the assertions then require this stack to count
        // as full and to be drained to 0 by the summon.
        ItemStack caller = BOSS_CALLER.createStack(0, Integer.MAX_VALUE);
        assertEquals(EnumActionResult.SUCCESS, useOnBlock(player, caller));
        List<SeraphEntity> seraph = spawned(world, SeraphEntity.class);
        assertEquals(1, seraph.size());
        // The seraph must record the altar position as its source and the summoning player's UUID.
        assertEquals(ALTAR, seraph.get(0).getSource());
        assertEquals(player.func_110124_au(), seraph.get(0).summonerUuid);
        assertEquals(0, BOSS_CALLER.getMana(caller));
    }

    @Test
    void eachOrbSummonsItsOwnBossAndKeepsTheRestOfItsMana() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Generous");
        ItemStack orb = new ItemStack(GENEROSITY_ORB);
        // start is the mana a freshly made orb carries, which is the cost of one summon. For
        // example, if the maximum were 10 and start were 4, the filled orb would keep 6 after
        // summoning.
        int start = GENEROSITY_ORB.getMana(GENEROSITY_ORB.createStack());
        SummoningOrbItem.setMana(orb, GENEROSITY_ORB.getMaxMana(orb));
        assertEquals(EnumActionResult.SUCCESS, useOnBlock(player, orb));
        assertEquals(GENEROSITY_ORB.getMaxMana(orb) - start, GENEROSITY_ORB.getMana(orb));
        // Every entity other than the player counts, so the orb must add exactly one entity to the
        // world: the boss, with no extras.
        List<Entity> bosses = world.field_72996_f.stream().filter(e -> e != player).collect(Collectors.toList());
        assertEquals(1, bosses.size());
        assertTrue(bosses.get(0) instanceof EntityVoidHerrscher);
    }
}
