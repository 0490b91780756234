// Stand-in for Minecraft's block position: an immutable integer position with offsets and packing.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(Entity entity) {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    public BlockPos func_177971_a(Vec3i offset) {
        return func_177982_a(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p());
    }

    public BlockPos func_177972_a(EnumFacing side) {
        return func_177971_a(side.func_176730_m());
    }

    public BlockPos func_177984_a() {
        return func_177982_a(0, 1, 0);
    }

    public BlockPos func_177977_b() {
        return func_177982_a(0, -1, 0);
    }

    public double func_177954_c(double x, double y, double z) {
        double dx = func_177958_n() - x;
        double dy = func_177956_o() - y;
        double dz = func_177952_p() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Packs x and z into 26 bits each and y into 12 bits. */
    public long func_177986_g() {
        return ((long) func_177958_n() & 0x3FFFFFFL) << 38 | ((long) func_177956_o() & 0xFFFL) << 26
            | (long) func_177952_p() & 0x3FFFFFFL;
    }

    public static BlockPos func_177969_a(long packed) {
        return new BlockPos((int) (packed << 0 >> 38), (int) (packed << 26 >> 52), (int) (packed << 38 >> 38));
    }

    /** Every position in the box spanned by the two corners, x varying fastest. */
    public static Iterable<BlockPos> func_177980_a(BlockPos a, BlockPos b) {
        // This fills the whole box into a list up front, so memory grows with its volume.
        // Minecraft hands out the positions lazily from an iterator in the same order.
        List<BlockPos> all = new ArrayList<>();
        for (int z = Math.min(a.func_177952_p(), b.func_177952_p()); z <= Math.max(a.func_177952_p(), b.func_177952_p()); z++) {
            for (int y = Math.min(a.func_177956_o(), b.func_177956_o()); y <= Math.max(a.func_177956_o(), b.func_177956_o()); y++) {
                for (int x = Math.min(a.func_177958_n(), b.func_177958_n()); x <= Math.max(a.func_177958_n(), b.func_177958_n()); x++) {
                    all.add(new BlockPos(x, y, z));
                }
            }
        }
        return all;
    }

    /** A position that can be moved in place; offsets still return new immutable positions. */
    public static class MutableBlockPos extends BlockPos {
        private int mx;
        private int my;
        private int mz;

        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos func_189533_g(Vec3i pos) {
            mx = pos.func_177958_n();
            my = pos.func_177956_o();
            mz = pos.func_177952_p();
            return this;
        }

        @Override
        public int func_177958_n() {
            return mx;
        }

        @Override
        public int func_177956_o() {
            return my;
        }

        @Override
        public int func_177952_p() {
            return mz;
        }
    }
}
