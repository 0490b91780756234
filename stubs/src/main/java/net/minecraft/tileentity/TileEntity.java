// Stand-in for Minecraft's tile entity: block data at a position in a world, saved to NBT, with Forge's capability hooks.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider {
    public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY,
        Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
    public static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    public static void func_190560_a(String id, Class<? extends TileEntity> cls) { REGISTRY.put(new ResourceLocation(id), cls); }

    @Nullable
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> cls) {
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> e : REGISTRY.entrySet()) if (e.getValue() == cls) return e.getKey();
        return null;
    }

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { field_145850_b = world; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; }
    public void func_145829_t() { field_145846_f = false; }
    /**
     * This method is empty here, while Minecraft marks the chunk dirty and updates comparators.
     */
    public void func_70296_d() { }
    public boolean func_145842_c(int id, int param) { return false; }

    public void func_145839_a(NBTTagCompound tag) {
        field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        ResourceLocation id = func_190559_a(getClass());
        // A class with no registered id is saved without an id here, while Minecraft throws a
        // RuntimeException for it.
        if (id != null) tag.func_74778_a("id", id.toString());
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }

    public AxisAlignedBB getRenderBoundingBox() { return new AxisAlignedBB(field_174879_c); }

    /**
     * No capabilities are ever attached here, so this method always returns false and
     * getCapability always returns null.
     */
    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }
}
