package unnamed;

import com.dravinix.botania_reliquary.command.DevCommandSeraphPosDebug;

import java.util.function.Predicate;

import net.minecraft.util.math.BlockPos;

public class SeraphArenaKeepSkill extends BossSkill {
    @Override
    public boolean tryKeepInsideArena(BossBase seraph, BlockPos arenaCenter, Predicate<BossBase> physicalArena) {
        // Triggers once the squared distance to the centre reaches getOuterRange() squared over
        // 2.25, which is the same as the distance reaching getOuterRange() / 1.5. For example,
        // 30 gives 900 / 2.25 = 400, so a distance of 20.
        if (seraph.func_174818_b(arenaCenter) >= seraph.getOuterRange() * seraph.getOuterRange() / 2.25) {
            // The new position is an offset from the centre, drawn from the world random with half
            // of getOuterRange() as its argument.
            BlockPos newPos = arenaCenter.func_177971_a(RandomPosUtil.randomSpread(
                    seraph.field_70170_p.field_73012_v, seraph.getOuterRange()/2));
            if(DevCommandSeraphPosDebug.DEBUG_ENABLED)
                System.out.println("SkillKeepSeraphInsideArena newPos = "+newPos);
            // Teleports to the block corner coordinates, and returns true only when the seraph was
            // moved.
            seraph.func_70634_a(newPos.func_177958_n(), newPos.func_177956_o(), newPos.func_177952_p());
            return true;
        }
        return false;
    }


}
