// Stand-in for Minecraft's living entity: health, attributes, potion effects, damage, death and held items.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
    public static final DataParameter<Float> field_184632_c = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187193_c);
    public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at;
    public int field_70725_aQ;
    protected float field_110153_bc;
    private final AbstractAttributeMap attributes = new AbstractAttributeMap();
    private final Map<Potion, PotionEffect> potions = new HashMap<>();
    private final ItemStack[] equipment = new ItemStack[6];
    private final ItemStack[] lastEquipment = new ItemStack[6];
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand = EnumHand.MAIN_HAND;
    private boolean dead;

    public EntityLivingBase(World world) {
        super(world);
        Arrays.fill(equipment, ItemStack.field_190927_a);
        Arrays.fill(lastEquipment, ItemStack.field_190927_a);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    @Override
    protected void func_70088_a() { field_70180_af.func_187214_a(field_184632_c, 1.0F); }

    protected void func_110147_ax() {
        attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
        attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
        attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
        attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
        attributes.func_111150_b(SharedMonsterAttributes.field_189429_h);
    }

    public AbstractAttributeMap func_110140_aT() { return attributes; }
    public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.func_111151_a(attribute); }

    public float func_110143_aJ() { return field_70180_af.func_187225_a(field_184632_c); }
    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public void func_70606_j(float health) { field_70180_af.func_187227_b(field_184632_c, Math.max(0, Math.min(health, func_110138_aP()))); }
    /**
     * No heal event is posted, unlike Forge, so nothing can cancel or change a heal.
     */
    public void func_70691_i(float amount) { if (func_110143_aJ() > 0) func_70606_j(func_110143_aJ() + amount); }

    @Override
    public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0; }
    @Override
    public boolean func_70104_M() { return !field_70128_L; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike Minecraft, no LivingAttackEvent is posted here, and there is no invulnerability,
        // fire-resistance or knockback handling.
        if (field_70170_p != null && field_70170_p.field_72995_K || func_110143_aJ() <= 0) return false;
        if (field_70172_ad > 10) {
            if (amount <= field_110153_bc) return false;
            func_70665_d(source, amount - field_110153_bc);
        } else {
            field_70172_ad = 20;
            func_70665_d(source, amount);
        }
        field_110153_bc = amount;
        if (func_110143_aJ() <= 0) func_70645_a(source);
        return true;
    }

    protected void func_70665_d(DamageSource source, float amount) {
        // The hurt event's result is ignored here. Forge stops the damage when the event is
        // cancelled and uses the amount it carries; neither happens in this class.
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingHurtEvent(this));
        amount = net.minecraftforge.common.ISpecialArmor.ArmorProperties.applyArmor(this, source, amount);
        PotionEffect resistance = func_70660_b(MobEffects.field_76429_m);
        // Here resistance is skipped for any unblockable source, while Minecraft skips it only for
        // out-of-world damage. This class also has no absorption step.
        if (resistance != null && !source.func_76363_c()) amount *= Math.max(0, 1 - (resistance.func_76458_c() + 1) * 0.2F);
        if (amount > 0) func_70606_j(func_110143_aJ() - amount);
    }

    public void func_70645_a(DamageSource cause) {
        if (dead || MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this, cause))) return;
        dead = true;
        if (field_70170_p != null && !field_70170_p.field_72995_K) {
            // Drops always get recently-hit true and looting 0 here. Minecraft derives both from
            // the last hit and the killer, and it honours the doMobLoot rule.
            func_70628_a(true, 0);
            func_82160_b(true, 0);
        }
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) { }
    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) { }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        updateActiveHand();
        updateEquipment();
        func_70636_d();
        if (func_110143_aJ() <= 0 && ++field_70725_aQ >= 20) func_70106_y();
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (field_70172_ad > 0) field_70172_ad--;
        for (PotionEffect effect : new ArrayList<>(potions.values())) {
            if (!effect.func_76455_a(this)) func_184589_d(effect.func_188419_a());
        }
    }

    public void func_70636_d() { func_85033_bc(); }

    protected void func_85033_bc() {
        if (field_70170_p == null) return;
        for (Entity other : field_70170_p.func_72839_b(this, func_174813_aQ())) {
            // Only the other entity's x motion changes, by a fixed 0.05. Minecraft pushes both
            // entities apart along x and z.
            if (other.func_70104_M()) other.field_70159_w += Math.signum(other.field_70165_t - field_70165_t) * 0.05;
        }
    }

    private void updateEquipment() {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack now = func_184582_a(slot), before = lastEquipment[slot.ordinal()];
            if (ItemStack.func_77989_b(now, before)) continue;
            if (!before.func_190926_b()) attributes.func_111148_a(before.func_77973_b().getAttributeModifiers(slot, before));
            if (!now.func_190926_b()) attributes.func_111147_b(now.func_77973_b().getAttributeModifiers(slot, now));
            lastEquipment[slot.ordinal()] = now.func_77946_l();
        }
    }

    private void updateActiveHand() {
        if (field_184627_bm.func_190926_b()) return;
        if (field_184627_bm != func_184586_b(activeHand)) { func_184602_cy(); return; }
        if (--field_184628_bn <= 0) {
            ItemStack result = field_184627_bm.func_77973_b().func_77654_b(field_184627_bm, field_70170_p, this);
            func_184611_a(activeHand, result);
            field_184627_bm = ItemStack.field_190927_a;
        }
    }

    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b() || !field_184627_bm.func_190926_b()) return;
        field_184627_bm = stack;
        // A zero duration is still accepted here. Minecraft posts a use-start event and refuses to
        // start when the duration is 0 or less.
        field_184628_bn = stack.func_77973_b().func_77626_a(stack);
        activeHand = hand;
    }

    public void func_184602_cy() {
        if (!field_184627_bm.func_190926_b()) field_184627_bm.func_77973_b().func_77615_a(field_184627_bm, field_70170_p, this, field_184628_bn);
        field_184627_bm = ItemStack.field_190927_a;
        field_184628_bn = 0;
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment[slot.ordinal()]; }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment[slot.ordinal()] = stack; }

    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }
    public ItemStack func_184592_cb() { return func_184586_b(EnumHand.OFF_HAND); }

    public boolean func_70644_a(Potion potion) { return potions.containsKey(potion); }
    @Nullable
    public PotionEffect func_70660_b(Potion potion) { return potions.get(potion); }

    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = potions.get(effect.func_188419_a());
        if (old == null) {
            potions.put(effect.func_188419_a(), effect);
            effect.func_188419_a().func_111185_a(this, attributes, effect.func_76458_c());
        } else {
            effect.func_188419_a().func_111187_a(this, attributes, old.func_76458_c());
            old.func_76452_a(effect);
            effect.func_188419_a().func_111185_a(this, attributes, old.func_76458_c());
        }
    }

    public void func_184589_d(Potion potion) {
        PotionEffect old = potions.remove(potion);
        if (old != null) potion.func_111187_a(this, attributes, old.func_76458_c());
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        // Only health, attributes and effects are saved. Minecraft also saves the hurt and death
        // timers, absorption and more.
        tag.func_74776_a("Health", func_110143_aJ());
        tag.func_74782_a("Attributes", SharedMonsterAttributes.func_111257_a(attributes));
        NBTTagList effects = new NBTTagList();
        for (PotionEffect effect : potions.values()) effects.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
        tag.func_74782_a("ActiveEffects", effects);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        SharedMonsterAttributes.func_151475_a(attributes, tag.func_150295_c("Attributes", 10));
        NBTTagList effects = tag.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.func_74745_c(); i++) {
            PotionEffect effect = PotionEffect.func_82722_b(effects.func_150305_b(i));
            if (effect != null) func_70690_d(effect);
        }
        if (tag.func_74764_b("Health")) func_70606_j(tag.func_74760_g("Health"));
    }
}
