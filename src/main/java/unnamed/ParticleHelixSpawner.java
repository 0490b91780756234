package unnamed;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleHelixSpawner {
    /**
     * The sign of count sets the spin direction. turns sets how many times the angle wraps.
     */
    public static void spawnHelix(World world, BlockPos pos, EnumParticleTypes particle, int count, int turns, double radius, double height, double offset) {
        int dir = count > 0 ? 1 : -1;

        if (count < 0)
            count = -count;

        double heightStart = pos.func_177956_o() + height;
        // The step is scaled by turns, so the column restarts its spread on each turn. For
        // example, count 21, turns 1 and height 1 give a step of 0.1 over a span of 2.
        double heightStep = 2 * height / (count - 1) * turns;

        for (int i = 0; i < count; i++) {
            double xPercent = 2D * Math.PI / count * turns * dir * (i % (count / turns)) + offset;
            double dPosX = pos.func_177958_n() + radius * Math.sin(xPercent);
            // Decrements before use, so the first particle sits one step below pos.y + height.
            double dPosY = heightStart -= heightStep;
            double dPosZ = pos.func_177952_p() + radius * Math.cos(xPercent);
            world.func_175688_a(particle, dPosX, dPosY, dPosZ, 0, 0, 0, new int[0]);
        }
    }
}
