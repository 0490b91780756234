// Stand-in for Minecraft's world: block states by position (air by default), tile entities, entities, time and a tick.
package net.minecraft.world;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private long totalTime;

    protected World(boolean isRemote) { field_72995_K = isRemote; }

    @Nullable
    public MinecraftServer func_73046_m() { return null; }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    @Override
    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    public boolean func_189509_E(BlockPos pos) { return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256; }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /**
     * Flag 2 is ignored here, so no client update is sent and no lighting is recalculated;
     * Minecraft sends the change to clients when that bit is set.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (func_189509_E(pos)) return false;
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c(), newBlock = state.func_177230_c();
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state);
        if (oldBlock != newBlock) {
            if (!field_72995_K) oldBlock.func_180663_b(this, pos, old);
            func_175713_t(pos);
            if (newBlock.hasTileEntity(state)) {
                TileEntity tile = newBlock.createTileEntity(this, state);
                if (tile != null) func_175690_a(pos, tile);
            }
            if (!field_72995_K) newBlock.func_176213_c(this, pos, state);
        }
        if ((flags & 1) != 0) {
            for (EnumFacing side : EnumFacing.values()) {
                BlockPos other = pos.func_177972_a(side);
                IBlockState near = func_180495_p(other);
                near.func_177230_c().func_189540_a(near, this, other, newBlock, pos);
            }
        }
        return true;
    }

    /**
     * No break sound or particles are played here, unlike Minecraft, which plays the block-break
     * event before removing the block.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) return false;
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity tile) {
        func_175713_t(pos);
        if (tile == null) return;
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tile.func_145829_t();
        tiles.put(pos, tile);
        field_147482_g.add(tile);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity old = tiles.remove(pos);
        if (old != null) {
            old.func_145843_s();
            field_147482_g.remove(old);
        }
    }

    /**
     * Forge's join-world event is not posted here; in Forge a cancelled join event stops the
     * entity from spawning.
     */
    public boolean func_72838_d(Entity entity) {
        if (field_72996_f.contains(entity)) return false;
        entity.field_70170_p = this;
        entity.field_70128_L = false;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    protected void onEntityRemoved(Entity entity) {
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> cls, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (cls.isInstance(entity) && !entity.field_70128_L && intersects(entity.func_174813_aQ(), box)) {
                T match = cls.cast(entity);
                if (filter == null || filter.apply(match)) found.add(match);
            }
        }
        return found;
    }

    /**
     * Spectators are included here because no filter is passed, while Minecraft's two-argument
     * form filters out spectating entities.
     */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) { return func_175647_a(cls, box, null); }

    public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        return func_175647_a(Entity.class, box, e -> e != except);
    }

    /**
     * Boxes that only touch on a face count as overlapping here; Minecraft's
     * AxisAlignedBB.intersects uses strict comparisons and does not count them.
     */
    private static boolean intersects(AxisAlignedBB a, AxisAlignedBB b) {
        return a.field_72340_a <= b.field_72336_d && a.field_72336_d >= b.field_72340_a
            && a.field_72338_b <= b.field_72337_e && a.field_72337_e >= b.field_72338_b
            && a.field_72339_c <= b.field_72334_f && a.field_72334_f >= b.field_72339_c;
    }

    public long func_82737_E() { return totalTime; }

    public void func_72835_b() {
        totalTime++;
        func_72939_s();
    }

    public void func_72939_s() {
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) {
                entity.field_70173_aa++;
                entity.func_70071_h_();
            }
            if (entity.field_70128_L) onEntityRemoved(entity);
        }
        for (TileEntity tile : new ArrayList<>(field_147482_g)) {
            if (!tile.func_145837_r() && tile instanceof ITickable) ((ITickable) tile).func_73660_a();
        }
    }

    /**
     * Goes straight to the tile entity at once, not through the block and never queued;
     * Minecraft's WorldServer queues block events until later in the tick.
     */
    public void func_175641_c(BlockPos pos, Block block, int id, int param) {
        TileEntity tile = func_175625_s(pos);
        if (func_180495_p(pos).func_177230_c() == block && tile != null) tile.func_145842_c(id, param);
    }

    /**
     * This method and the particle method below have empty bodies, so nothing is played, spawned
     * or sent, unlike Minecraft.
     */
    public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) { }

    public void func_175688_a(EnumParticleTypes particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) { }
}
