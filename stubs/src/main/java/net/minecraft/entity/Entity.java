// Stand-in for Minecraft's entity: position, motion, size, data parameters, NBT and a tick in a world.
package net.minecraft.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class Entity implements ICapabilityProvider {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70127_C;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public float field_70138_W = 0.6F;
    public boolean field_70128_L, field_70178_ae;
    public int field_70173_aa, field_70172_ad;
    protected EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private int fire;
    /**
     * Sneaking, invisibility and no-gravity live in plain fields here; Minecraft keeps them in
     * synced data parameters registered before the subclass's init.
     */
    private boolean sneaking, invisible, noGravity;
    private String customName = "";
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        field_70170_p = world;
        field_70180_af = new EntityDataManager(this);
        func_70088_a();
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(NBTTagCompound compound);
    protected abstract void func_70014_b(NBTTagCompound compound);

    public EntityDataManager func_184212_Q() { return field_70180_af; }
    public World func_130014_f_() { return field_70170_p; }
    @Nullable
    public MinecraftServer func_184102_h() { return field_70170_p == null ? null : field_70170_p.func_73046_m(); }
    public UUID func_110124_au() { return field_96093_i; }

    protected void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; }

    public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }

    public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }

    public AxisAlignedBB func_174813_aQ() {
        double halfWidth = field_70130_N / 2.0;
        return new AxisAlignedBB(field_70165_t - halfWidth, field_70163_u, field_70161_v - halfWidth, field_70165_t + halfWidth, field_70163_u + field_70131_O, field_70161_v + halfWidth);
    }

    public BlockPos func_180425_c() {
        return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
    }

    public double func_174818_b(BlockPos pos) {
        double dx = field_70165_t - pos.func_177958_n(), dy = field_70163_u - pos.func_177956_o(), dz = field_70161_v - pos.func_177952_p();
        return dx * dx + dy * dy + dz * dz;
    }

    public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3); }

    public void func_70071_h_() { func_70030_z(); }

    /**
     * Moves by motion and damps it each tick with no collision or gravity; Minecraft's version
     * moves nothing and instead handles fire damage, water and portals.
     */
    public void func_70030_z() {
        field_70127_C = field_70125_A;
        if (fire > 0) fire--;
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        field_70159_w *= 0.98;
        field_70181_x *= 0.98;
        field_70179_y *= 0.98;
    }

    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70089_S() { return !field_70128_L; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    public boolean func_70104_M() { return false; }
    public boolean func_184218_aH() { return false; }
    public boolean func_184222_aU() { return true; }
    public boolean func_180427_aV() { return false; }
    /**
     * A fixed value here; Minecraft reads the world's light at the entity's position.
     */
    public int func_70070_b() { return 0xF000F0; }

    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean value) { sneaking = value; }
    public boolean func_82150_aj() { return invisible; }
    public void func_82142_c(boolean value) { invisible = value; }
    public void func_189654_d(boolean value) { noGravity = value; }
    public boolean func_189652_ae() { return noGravity; }
    public boolean func_70027_ad() { return fire > 0 && !field_70178_ae; }
    /**
     * No Fire Protection reduction here, which Minecraft applies to living entities.
     */
    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }
    public void func_70066_B() { fire = 0; }

    public String func_70005_c_() {
        if (func_145818_k_()) return customName;
        ResourceLocation id = EntityList.func_191301_a(this);
        return id == null ? getClass().getSimpleName() : I18n.func_74838_a("entity." + id.func_110623_a() + ".name");
    }

    public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
    public boolean func_145818_k_() { return !customName.isEmpty(); }
    public void func_96094_a(String name) { customName = name; }
    public void func_145747_a(ITextComponent component) { }

    @Nullable
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || field_70170_p == null) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        item.func_174868_q();
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_184178_b(EntityPlayerMP player) { }
    public void func_184203_c(EntityPlayerMP player) { }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    /**
     * Writes only position, motion, UUID, fire, name and ForgeData; Minecraft also saves rotation,
     * fall distance, air, ground state and more.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound tag) {
        tag.func_74782_a("Pos", doubles(field_70165_t, field_70163_u, field_70161_v));
        tag.func_74782_a("Motion", doubles(field_70159_w, field_70181_x, field_70179_y));
        tag.func_186854_a("UUID", field_96093_i);
        tag.func_74768_a("Fire", fire);
        if (func_145818_k_()) tag.func_74778_a("CustomName", customName);
        if (customEntityData != null) tag.func_74782_a("ForgeData", customEntityData);
        func_70014_b(tag);
        return tag;
    }

    public void func_70020_e(NBTTagCompound tag) {
        NBTTagList pos = tag.func_150295_c("Pos", 6), motion = tag.func_150295_c("Motion", 6);
        func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        // Motion is taken as stored; Minecraft zeroes any component above 10 in magnitude.
        field_70159_w = motion.func_150309_d(0);
        field_70181_x = motion.func_150309_d(1);
        field_70179_y = motion.func_150309_d(2);
        if (tag.func_186855_b("UUID")) field_96093_i = tag.func_186857_a("UUID");
        fire = tag.func_74762_e("Fire");
        customName = tag.func_74779_i("CustomName");
        if (tag.func_74764_b("ForgeData")) customEntityData = tag.func_74775_l("ForgeData");
        func_70037_a(tag);
    }

    public boolean func_70039_c(NBTTagCompound tag) {
        ResourceLocation id = EntityList.func_191301_a(this);
        if (field_70128_L || id == null) return false;
        tag.func_74778_a("id", id.toString());
        func_189511_e(tag);
        return true;
    }

    private static NBTTagList doubles(double... values) {
        NBTTagList list = new NBTTagList();
        for (double v : values) list.func_74742_a(new NBTTagDouble(v));
        return list;
    }

    /**
     * Always none here; Forge's entity answers from capabilities attached through its attach
     * event.
     */
    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }
}
