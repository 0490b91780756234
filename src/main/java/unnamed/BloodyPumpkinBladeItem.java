/*
 * A relic sword switched on and off by use in the main hand; the state sits in the stack's tag
 * under ACTIVE_TAG. Switching on only checks that the owner has the mana, while each hit on a
 * living mob while active pays the cost and may give the attacker effects. The active state raises
 * main-hand damage, turns on the glint and changes the tooltip, and updateRelic switches it off
 * for anyone but the owner. The stack's skin scales the mana cost and adds attribute modifiers.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.RelicWeaponItem;
import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.dravinix.botania_reliquary.toolskins.EnumStatModifier;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;
import com.dravinix.botania_reliquary.toolskins.StatModifier;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Random;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import vazkii.botania.api.mana.IManaUsingItem;
import vazkii.botania.api.mana.ManaItemHandler;

public class BloodyPumpkinBladeItem extends RelicWeaponItem implements IManaUsingItem {

    public static final String ACTIVE_TAG = "isSwordActive";

    protected static int INACTIVE_DAMAGE = 7;
    protected static int ACTIVE_DAMAGE = 15;
    protected static int SPECIAL_CHANCE = 10;
    protected static int MANA_COST = 500;

    public BloodyPumpkinBladeItem(String name) {
        super(name, BladeSettings.MATERIAL, BladeSettings.DAMAGE, BladeSettings.SPEED, BladeSettings.ENCHANTABILITY);
        func_77637_a(BladeSettings.CREATIVE_TAB);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // On the client or for the off hand only the parent's use runs.
        if (world.field_72995_K||hand == EnumHand.OFF_HAND) {
            return super.func_77659_a(world, player, hand);
        }
        // The toggle reads the main-hand stack.
        ItemStack heldItem = player.func_184586_b(EnumHand.MAIN_HAND);
        if (!heldItem.func_190926_b() && heldItem.func_77973_b() == this) {
            // A one-second cooldown of 20 ticks is set before the checks, so a refused activation
            // waits it out too.
            player.func_184811_cZ().func_185145_a(this, 20);
            boolean active = this.isSwordActive(heldItem);
            // activating needs the owner and enough mana; deactivating is always allowed
            if (!active && (!this.isRightPlayer(player, heldItem) || !ManaItemHandler.requestManaExact(heldItem, player, getManaCost(heldItem), false))) {
                return new ActionResult(EnumActionResult.FAIL, player.func_184586_b(hand));
            } else {
                setSwordActive(heldItem, !active);
                return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
            }
        } else {
            return super.func_77659_a(world, player, hand);
        }
    }


    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Effects need a living server player, an EntityLiving target and an active blade; every
        // path returns false.
        if (attacker.func_130014_f_().field_72995_K) return false;
        if (!this.isSwordActive(stack)) return false;
        if (!(attacker instanceof EntityPlayerMP)) return false;
        EntityPlayerMP player = (EntityPlayerMP) attacker;
        if (!player.func_70089_S()) return false;
        if (!(target instanceof EntityLiving)) return false;
        Random random = player.func_130014_f_().field_73012_v;
        // Each qualifying hit withdraws the cost. If the owner cannot pay, the blade switches off,
        // but this hit's effects still roll.
        if (!ManaItemHandler.requestManaExact(stack, player, getManaCost(stack), true)) {
            setSwordActive(stack, false);
        }
        // A killed target gives speed III for 200 ticks (10 s), plus strength III when nextInt(10)
        // gives 0, one time in ten.
        if (!target.func_70089_S()) {
            player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200, 2));
            if (random.nextInt(SPECIAL_CHANCE) == 0) {
                player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 200, 2));
            }
        } else if (target.func_110143_aJ() < target.func_110138_aP() && random.nextInt(SPECIAL_CHANCE) == 0) {
            // A wounded survivor gives regeneration V (amplifier 4) for 10 s, also one time in
            // ten; a target at full health gives nothing.
            player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 4));
        }
        return false;
    }

    @Override
    public void updateRelic(ItemStack stack, EntityPlayer player, boolean soulBlockCheck) {
        super.updateRelic(stack, player, soulBlockCheck);
        // Runs on every relic update, so a blade held by anyone but its owner falls back to
        // inactive.
        if (!this.isRightPlayer(player, stack)) {
            this.setSwordActive(stack, false);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap multimap = super.getAttributeModifiers(slot, stack);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            // Main hand only: an attack speed add of -1 and a flat damage add of 15 while active
            // or 7 while not; other slots get only what super and the skin add.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -1.0D, 0));
            if (this.isSwordActive(stack)) {
                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) ACTIVE_DAMAGE, 0));
            } else {
                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double) INACTIVE_DAMAGE, 0));
            }
        }
        // Skin modifiers are added for every slot, after the blade's own.
        EnumSkin.fillAttributeModifiers(slot,stack,multimap);
        return multimap;
    }

    protected boolean isSwordActive(ItemStack stack) {
        // Null or empty stacks read as inactive, and a tag without the key reads false.
        if (stack == null || stack.func_190926_b()) return false;
        NBTTagCompound tag = NbtHelper.getNbt(stack);
        return tag.func_74767_n(ACTIVE_TAG);
    }

    protected ItemStack setSwordActive(ItemStack stack, boolean active) {
        NBTTagCompound tag = NbtHelper.getNbt(stack);
        tag.func_74757_a(ACTIVE_TAG, active);
        return stack;
    }

    @Override
    public boolean usesMana(ItemStack stack) {
        return true;
    }

    /**
     * Base 500 times each MANA_CONSUMPTION factor of the skin, rounded up: a 0.75 factor gives
     * 375, and no skin gives 500.
     */
    public static int getManaCost(ItemStack stack) {
        EnumSkin stackSkin = SkinRegistry.getStackSkin(stack);
        double value = getBaseManaCost();
        if (stackSkin != null) {
            for (StatModifier modifier : stackSkin.stats) {
                if (modifier.type == EnumStatModifier.MANA_CONSUMPTION) {
                    value *= modifier.value;
                }
            }
        }
        return (int) Math.ceil(value);
    }

    public static int getBaseManaCost() {
        return MANA_COST;
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        list.add(I18n.func_135052_a("event.tooltip.halloween.bloody_pumpkin_blade.activation"));
        if (this.isSwordActive(stack)) {
            list.add(I18n.func_135052_a("event.tooltip.halloween.bloody_pumpkin_blade.active"));
            list.add(I18n.func_135052_a("event.tooltip.halloween.bloody_pumpkin_blade.active.mana"));
        } else
            list.add(I18n.func_135052_a("event.tooltip.halloween.bloody_pumpkin_blade.inactive"));
        // A blank line separates the blade's state lines from the parent's tooltip.
        list.add("");
        super.func_77624_a(stack, world, list, flag);
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return this.isSwordActive(stack);
    }
}
