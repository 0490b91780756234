// Stand-in for Minecraft's player: profile, inventory and equipment, abilities, food, cooldowns, open container and received chat.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    private final CooldownTracker cooldowns = new CooldownTracker();
    private final GameProfile profile;
    /** Every chat and status message sent to this player, in order (kept so tests can read them). */
    public final List<ITextComponent> receivedMessages = new ArrayList<>();

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.profile = profile;
        if (profile.getId() != null) field_96093_i = profile.getId();
        field_71069_bz = new ContainerPlayer(field_71071_by, world == null || !world.field_72995_K, this);
        field_71070_bA = field_71069_bz;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    public GameProfile func_146103_bH() { return profile; }
    @Override
    public String func_70005_c_() { return profile.getName(); }
    public FoodStats func_71024_bL() { return field_71100_bB; }
    public CooldownTracker func_184811_cZ() { return cooldowns; }
    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    /**
     * These are always false here, and stats and chest screens below are ignored. Minecraft tracks
     * spectator mode, sleep and all three of these.
     */
    public boolean func_175149_v() { return false; }
    public boolean func_70608_bn() { return false; }
    public void func_71029_a(StatBase stat) { }

    @Override
    public void func_145747_a(ITextComponent message) { receivedMessages.add(message); }
    public void func_146105_b(ITextComponent message, boolean actionBar) { receivedMessages.add(message); }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldowns.func_185144_a();
        if (field_70170_p != null && !field_70170_p.field_72995_K && field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this)) func_71053_j();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        field_71071_by.func_70429_k();
        baubles.api.BaublesApi.tickBaubles(this);
        if (field_70170_p == null || func_110143_aJ() <= 0 || func_175149_v()) return;
        // Only item entities react to the player here. Minecraft lets every nearby entity react,
        // such as experience orbs and arrows.
        for (EntityItem item : field_70170_p.func_72872_a(EntityItem.class, func_174813_aQ().func_72314_b(1.0, 0.5, 1.0))) item.func_70100_b(this);
    }

    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    public void func_71007_a(IInventory inventory) { }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        FMLNetworkHandler.openGui(this, mod, id, world, x, y, z);
    }

    @Nullable
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        // traceItem is ignored here. Minecraft records the thrower, gives the item throw motion
        // and sets a 40-tick pickup delay.
        return func_70099_a(stack, 1.32F);
    }

    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        // Only the raw attack-damage value is dealt. Minecraft also scales it by the cooldown and
        // adds enchantment, critical, sweep and knockback effects.
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        ItemStack held = func_184614_ca();
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof EntityLivingBase && !held.func_190926_b()) {
            held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Every source is refused while this flag is set. Minecraft still lets through sources
        // that harm creative players, such as the void.
        if (field_71075_bZ.field_75102_a) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74782_a("Inventory", field_71071_by.func_70442_a(new net.minecraft.nbt.NBTTagList()));
        tag.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        // Every side gets a new wrapper of the whole inventory here. Forge returns main, equipment
        // or joined handlers, chosen by facing.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(new InvWrapper(field_71071_by));
        return super.getCapability(capability, facing);
    }
}
