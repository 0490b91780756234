/*
 * A ticking tile entity that does work only when its world's field_72995_K is set. It spawns
 * Botania sparkle particles at its block, more often as the viewer's func_174818_b value falls.
 * Each tick maps that value onto fade, adds 1 - fade to an accumulator, and spawns with a 50%
 * chance when the accumulator wraps or fade is at most 0.01. getHue separately gives a fixed value
 * from 1 to 360 per position.
 */
package unnamed;

import java.util.Random;
import java.util.SplittableRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.common.Botania;

public class SparkleTileEntity extends TileEntity implements ITickable {
	@SideOnly(Side.CLIENT)
    public double fade;
	@SideOnly(Side.CLIENT)
    public double sparkleAccumulator;
	private static final SplittableRandom random = new SplittableRandom();
    private static final double MIN_DIST_SQ = 8.0 * 8.0;
    private static final double MAX_DIST_SQ = 48.0 * 48.0;
	@SideOnly(Side.CLIENT)
	private int hue;

	@Override
    public void func_73660_a() {
        if(!field_145850_b.field_72995_K) {
            return;
        }     

        // 0 at MIN_DIST_SQ from the viewer, 1 at MAX_DIST_SQ
        Entity viewer = Minecraft.func_71410_x().func_175606_aa();
        // The mapping is linear: values of 64 and 2304 give 0 and 1, and 784 gives 720/2240 ≈
        // 0.32. With no viewer, fade is 0.5, so a sparkle is due every second tick.
        fade = viewer == null ? 0.5 : (viewer.func_174818_b(func_174877_v()) - MIN_DIST_SQ) / (MAX_DIST_SQ - MIN_DIST_SQ);
        // When fade is above 1, the accumulator is cleared and nothing spawns. When fade is at or
        // below 0.01, it is also cleared, but doSparkle is forced to true below.
        if (fade <= 0.01D || fade > 1.0D) {
            sparkleAccumulator = 0.0D;
        } else {
            // At fade 0.32 the accumulator gains 0.68 per tick. It passes 1 on the second tick,
            // which triggers a sparkle, and the modulo keeps 0.36.
            sparkleAccumulator += 1.0D - fade;
        }
        boolean doSparkle = fade <= 0.01D || sparkleAccumulator >= 1.0D;
        sparkleAccumulator %= 1.0D;
        // Even when a sparkle is due, only about half the ticks spawn one. The particle lands at a
        // random point inside the block's horizontal extent, up to 1.5 above its base.
        if (doSparkle && random.nextBoolean()) {
            Botania.proxy.sparkleFX(field_174879_c.func_177958_n() + random.nextDouble(), field_174879_c.func_177956_o() + random.nextDouble() * 1.5D, field_174879_c.func_177952_p() + random.nextDouble(), 0.24F, 0.11F, 0.08F, (float)random.nextDouble(), 2);
        }
    }

    @SideOnly(Side.CLIENT)
    public int getHue() {
        // A hue of 0 means it hasn't been computed yet. nextInt(360) + 1 gives a value from 1 to
        // 360, never 0, so the value is computed once, and seeding from the position's hash gives
        // the same hue for the same position every time.
        if (hue == 0) {
            hue = new Random(func_174877_v().hashCode()).nextInt(360) + 1;
        }
        return hue;
    }
}
