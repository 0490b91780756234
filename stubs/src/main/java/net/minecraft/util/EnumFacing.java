// Stand-in for Minecraft's six directions, with opposite, axis, offsets and horizontal index.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
    DOWN(1, -1, Axis.Y, 0, -1, 0),
    UP(0, -1, Axis.Y, 0, 1, 0),
    NORTH(3, 2, Axis.Z, 0, 0, -1),
    SOUTH(2, 0, Axis.Z, 0, 0, 1),
    WEST(5, 1, Axis.X, -1, 0, 0),
    EAST(4, 3, Axis.X, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int opposite;
    private final int horizontalIndex;
    private final Axis axis;
    private final Vec3i vec;

    EnumFacing(int opposite, int horizontalIndex, Axis axis, int x, int y, int z) {
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.axis = axis;
        this.vec = new Vec3i(x, y, z);
    }

    public static EnumFacing func_176731_b(int index) {
        return HORIZONTALS[Math.abs(index % 4)];
    }

    public EnumFacing func_176734_d() {
        return values()[opposite];
    }

    public int func_176736_b() {
        return horizontalIndex;
    }

    public Axis func_176740_k() {
        return axis;
    }

    public Vec3i func_176730_m() {
        return vec;
    }

    public int func_82601_c() {
        return vec.func_177958_n();
    }

    public int func_96559_d() {
        return vec.func_177956_o();
    }

    public int func_82599_e() {
        return vec.func_177952_p();
    }

    @Override
    public String func_176610_l() {
        return name().toLowerCase();
    }

    /**
     * Here Axis is a bare enum, while Minecraft's Axis also gives a serialized name and acts as a
     * predicate of facings.
     */
    public enum Axis {
        X, Y, Z
    }
}
