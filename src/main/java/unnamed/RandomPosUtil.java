/*
 * Produces random block offsets around the origin for a positive size. randomOffset lands near a
 * shell of that radius, pulling the horizontal distance in as the vertical offset grows.
 * randomSpread picks a point between the origin and such an offset on each axis.
 */
package unnamed;

import java.util.Random;

import net.minecraft.util.math.BlockPos;

public class RandomPosUtil {
    public static BlockPos randomOffset(Random random, int offset)
    {
        float angle = random.nextInt(360) * 3.1415927F / 180.0F;
        // Lies between -(offset-1) and offset-1; nextInt throws when offset is not positive.
        int yOff = random.nextInt(offset) - random.nextInt(offset);
        angle += yOff % 2 * 3.1415927F / 90.0F;
        // Equals cos(yOff/offset * π/2): 1 at yOff 0, and about 0.707 for offset 4 with yOff 2.
        double reduction = Math.abs(Math.cos(yOff / 2.0F / offset * Math.PI));
        double xOff = -Math.cos(angle) * offset * reduction;
        double zOff = -Math.sin(angle) * offset * reduction;
        return new BlockPos(xOff, yOff, zOff);
    }

    public static BlockPos randomSpread(Random random, int offset)
    {
        BlockPos offsetPos = randomOffset(random, offset);
        // Each axis is drawn from 0 up to, but not including, the size of that coordinate, keeping
        // its sign; a zero coordinate stays 0.
        int x = (offsetPos.func_177958_n() == 0) ? 0 : (int)Math.signum(offsetPos.func_177958_n()) * random.nextInt(Math.abs(offsetPos.func_177958_n()));
        int y = (offsetPos.func_177956_o() == 0) ? 0 : (int)Math.signum(offsetPos.func_177956_o()) * random.nextInt(Math.abs(offsetPos.func_177956_o()));
        int z = (offsetPos.func_177952_p() == 0) ? 0 : (int)Math.signum(offsetPos.func_177952_p()) * random.nextInt(Math.abs(offsetPos.func_177952_p()));
        return new BlockPos(x, y, z);
    }
}
