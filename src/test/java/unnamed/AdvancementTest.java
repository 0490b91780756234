/*
 * Checks the mod's advancements in a fixture server world. Each test makes fresh players, acts
 * through the game's inventory, combat and block-breaking calls, and asks AdvancementHelper
 * whether the advancement is complete. The fixture is loaded once before any test runs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;

import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.common.core.helper.ItemNBTHelper;

/** What a player does with the relics grants the mod's advancements (the dice roll is in RecipesTest). */
class AdvancementTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    @Test
    void relicBoundToItsFirstHolderGrantsItsObtainAdvancementToThemOnly() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "Owner"), thief = ModFixture.player(world, "Thief");
        // The owner gets the axe first and a tick passes, so the axe binds to the owner before any
        // copy exists.
        owner.field_71071_by.func_70441_a(new ItemStack(DARKNESS_AXE));
        world.func_72835_b();
        // The thief receives a copy of the owner's already bound stack and must not earn the
        // advancement.
        thief.field_71071_by.func_70441_a(owner.field_71071_by.field_70462_a.get(0).func_77946_l());
        world.func_72835_b();
        assertTrue(AdvancementHelper.isCompleted(owner, "reliquary/obtain_relic/axe_of_darkness"));
        assertFalse(AdvancementHelper.isCompleted(thief, "reliquary/obtain_relic/axe_of_darkness"));
    }

    @Test
    void onlyThePlayerWhoKillsTheWitherIsGrantedItsAdvancement() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP killer = ModFixture.player(world, "Killer");
        EntityWither killedByMagic = new EntityWither(world);
        world.func_72838_d(killedByMagic);
        // A wither killed by a damage source with no player attached grants the advancement to
        // nobody.
        killedByMagic.func_70097_a(DamageSource.field_76376_m, 1000);
        assertFalse(AdvancementHelper.isCompleted(killer, AdvancementHelper.KILL_WITHER_BOSS));
        EntityWither wither = new EntityWither(world);
        world.func_72838_d(wither);
        // With health at 1, one melee hit from the killer finishes the wither.
        wither.func_70606_j(1);
        killer.func_71059_n(wither);
        assertFalse(wither.func_70089_S());
        assertTrue(AdvancementHelper.isCompleted(killer, AdvancementHelper.KILL_WITHER_BOSS));
    }

    /** The player, at the origin looking south, breaks a block 2 blocks ahead with an enabled pick of the level. */
    private static EntityPlayerMP breakWithPick(WorldServer world, String name, int level) {
        EntityPlayerMP player = ModFixture.player(world, name);
        // Setting ENABLED_KEY to true turns the pick's ability on before the break.
        ItemStack pick = TerraPickBorey.TerraPickData.createStack(level);
        ItemNBTHelper.setBoolean(pick, TerraPickBorey.TerraPickData.ENABLED_KEY, true);
        player.func_184611_a(EnumHand.MAIN_HAND, pick);
        // The block sits two blocks along z from the origin, where the player stands looking
        // south.
        BlockPos pos = new BlockPos(0, 1, 2);
        world.func_175656_a(pos, Blocks.field_150339_S.func_176223_P());
        // The break goes through the player's interaction manager, as a real harvest would.
        player.field_71134_c.func_180237_b(pos);
        return player;
    }

    @Test
    void breakingWithAPickOfTheLastRankGrantsTheMaxRankAdvancement() {
        // The last rank is the final index of manaLevels, so with five levels last is 4 and the
        // apprentice pick is level 3.
        int last = TerraPickBorey.Config.manaLevels.size() - 1;
        WorldServer world = ModFixture.world();
        // Different names give separate players, so only the last-rank break can grant the
        // advancement.
        assertFalse(AdvancementHelper.isCompleted(breakWithPick(world, "Apprentice", last - 1), AdvancementHelper.TERRAPICK_BOREY_MAX_RANK));
        assertTrue(AdvancementHelper.isCompleted(breakWithPick(world, "Master", last), AdvancementHelper.TERRAPICK_BOREY_MAX_RANK));
    }
}
