// Stand-in for Minecraft's axis-aligned box: offsets, growth, intersection and ray intercept.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_72340_a = Math.min(x1, x2);
        field_72338_b = Math.min(y1, y2);
        field_72339_c = Math.min(z1, z2);
        field_72336_d = Math.max(x1, x2);
        field_72337_e = Math.max(y1, y2);
        field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
            pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z,
            field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z,
            field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186662_g(double amount) {
        return func_72314_b(amount, amount, amount);
    }

    public boolean func_72326_a(AxisAlignedBB other) {
        return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a && field_72338_b < other.field_72337_e
            && field_72337_e > other.field_72338_b && field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
    }

    /** First point where the segment from start to end enters this box, with the face it crosses; null if none. */
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double[] min = {field_72340_a, field_72338_b, field_72339_c};
        double[] max = {field_72336_d, field_72337_e, field_72334_f};
        double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] dir = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
        EnumFacing[][] faces = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP},
            {EnumFacing.NORTH, EnumFacing.SOUTH}};
        // If start lies inside the box, every entry time is negative, so side stays null and null
        // is returned. Minecraft instead reports the point where the segment leaves the box.
        double enter = 0;
        double exit = 1;
        EnumFacing side = null;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(dir[i]) < 1e-9) {
                if (from[i] < min[i] || from[i] > max[i]) {
                    return null;
                }
                continue;
            }
            double t1 = (min[i] - from[i]) / dir[i];
            double t2 = (max[i] - from[i]) / dir[i];
            EnumFacing face = faces[i][t1 < t2 ? 0 : 1];
            if (Math.min(t1, t2) > enter || side == null && Math.min(t1, t2) >= enter) {
                enter = Math.min(t1, t2);
                side = face;
            }
            exit = Math.min(exit, Math.max(t1, t2));
        }
        if (enter > exit || side == null) {
            return null;
        }
        Vec3d hit = new Vec3d(from[0] + dir[0] * enter, from[1] + dir[1] * enter, from[2] + dir[2] * enter);
        return new RayTraceResult(RayTraceResult.Type.BLOCK, hit, side, BlockPos.field_177992_a);
    }
}
