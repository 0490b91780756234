/*
 * Spawns count particles along a downward spiral of the given radius around pos, starting height
 * above pos's y. A negative count reverses the winding direction, and offset rotates the starting
 * angle.
 */
package unnamed;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleHelixSpawner {
    public static void spawnHelix(World world, BlockPos pos, EnumParticleTypes particle, int count, int turns, double radius, double height, double offset) {
        int dir = count > 0 ? 1 : -1;

        if (count < 0)
            count = -count;

        double heightStart = pos.func_177956_o() + height;
        // For example, with count 20, turns 2 and height 1, the step is 2/19*2, about 0.21. Since
        // heightStart is reduced before it is used, even the first particle sits one step below
        // pos.y + height.
        double heightStep = 2 * height / (count - 1) * turns;

        for (int i = 0; i < count; i++) {
            // The index i % (count / turns) restarts on each turn. With count 20 and turns 2,
            // particles 0–9 and 10–19 use the same ten angles, 2π/10 apart.
            double angle = 2D * Math.PI / count * turns * dir * (i % (count / turns)) + offset;
            double x = pos.func_177958_n() + radius * Math.sin(angle);
            double y = heightStart -= heightStep;
            double z = pos.func_177952_p() + radius * Math.cos(angle);
            world.func_175688_a(particle, x, y, z, 0, 0, 0, new int[0]);
        }
    }
}
