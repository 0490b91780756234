/*
 * Abstract base for a four-piece armor set that runs on Botania mana. Each piece adds itself to
 * ArmorRegistry.ARMORS when constructed. On the server it mends one point from player mana and
 * writes into its NBT whether the player wears the full set. Subclasses supply getSetId, the
 * per-slot check in isPieceEquipped and the client models; the set id feeds the texture path, the
 * set name key and the numbered bonus description keys. Damage reduction goes through
 * ISpecialArmor's getProperties, and two SharedMonsterAttributes entries are removed from the
 * modifiers. Client tooltips split into shift and ctrl sections, and the ctrl section shows pieces
 * worn out of four plus the set bonus lines.
 */
package com.dravinix.botania_reliquary.items;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.ArmorRegistry;
import unnamed.Holiday;
import unnamed.IModelProvider;
import unnamed.ReliquaryTabs;
import unnamed.VariantLookup;

import vazkii.botania.api.mana.IManaUsingItem;
import vazkii.botania.api.mana.ManaItemHandler;
import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.item.equipment.tool.ToolCommons;

public abstract class SetArmorItem extends ItemArmor implements IModelProvider, ISpecialArmor, IManaUsingItem {
    /**
     * NBT boolean key that onArmorTick rewrites on the server, so a stack carries the full-set
     * state as of its last tick.
     */
    public static final String IS_FULL_SET_EQUIPPED = "isFullSetEquipped";

    /**
     * Per-slot client model cache that getSlotModel creates lazily as an EnumMap; this class only
     * reads from it, so getSlotModel returns null until entries are put in.
     */
    protected Map<EntityEquipmentSlot, ModelBiped> modelMap = null;
    /**
     * Mana unit for this set: onArmorTick spends twice this to mend one point, and damageArmor
     * hands it to ToolCommons.damageItem.
     */
    protected int manaPerDamage = 70;
    public final EntityEquipmentSlot armorSlot;

    /**
     * Passes 0 as ItemArmor's render index; name becomes both the registry path under
     * botania_reliquary and the value given to func_77655_b.
     */
    public SetArmorItem(EntityEquipmentSlot armorSlot, String name, ItemArmor.ArmorMaterial material) {
        super(material, 0, armorSlot);

        this.armorSlot = armorSlot;

        ArmorRegistry.ARMORS.add(this);

        func_77637_a(ReliquaryTabs.TAB);
        setRegistryName(new ResourceLocation("botania_reliquary", name));
        func_77655_b(name);
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // Runs for any EntityPlayer whatever itemSlot or isSelected are, so the mending and the
        // full-set flag do not depend on which slot holds the stack.
        if (entity instanceof EntityPlayer) {
            this.onArmorTick(world, (EntityPlayer) entity, stack);
        }

        if (world.field_72995_K) {
            return;
        }

        // Set once on the server side; a HideFlags value already on the stack is kept as it is,
        // even if it differs from 2.
        if (!ItemNBTHelper.getNBT(stack).func_74764_b("HideFlags")) { //Hide attribute tooltip
            ItemNBTHelper.setInt(stack, "HideFlags", 2);
        }
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
        if (world.field_72995_K) {
            return;
        }
        // The func_77952_i check comes first, so a stack at zero never draws mana; the request is
        // exact, and at the default manaPerDamage of 70 it costs 140 mana per point, while a
        // failed request changes nothing.
        if (stack.func_77952_i() > 0 && ManaItemHandler.requestManaExact(stack, player, this.manaPerDamage * 2, true)) {
            stack.func_77964_b(stack.func_77952_i() - 1);
        }

        // Recomputed on every call from isPieceEquipped over slots 0 to 3, so the stored flag
        // follows the player's current armor.
        ItemNBTHelper.setBoolean(stack, IS_FULL_SET_EQUIPPED, isFullSetEquipped(player));
    }

    /**
     * Priority is always 0. Example: with field_77879_b at 8 the ratio is 8 / 25 = 0.32, and with
     * func_77958_k at 100 and func_77952_i at 30 the cap is 100 + 1 - 30 = 71.
     */
    @Override
    public ArmorProperties getProperties(EntityLivingBase entity, @Nonnull ItemStack armor, DamageSource source, double damage, int scaledSlot) {
        //Unblockable damage is not reduced.
        if (source.func_76363_c()) {
            // Zero ratio and zero cap, so this piece absorbs none of the hit.
            return new ArmorProperties(0, 0, 0);
        }

        //Reduction scales with the armor value, capped by the remaining durability.
        return new ArmorProperties(0, field_77879_b / 25D, armor.func_77958_k() + 1 - armor.func_77952_i());
    }

    @Override
    public int getArmorDisplay(EntityPlayer player, @Nonnull ItemStack armor, int slot) {
        // Shows field_77879_b unchanged, whatever the slot or wear.
        return this.field_77879_b;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        // Starts from ItemArmor's modifiers for the slot and drops every entry under the two
        // attribute names, so wearing a piece adds neither; within this class, reduction comes
        // only from getProperties.
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
        multimap.removeAll(SharedMonsterAttributes.field_188791_g.func_111108_a());
        multimap.removeAll(SharedMonsterAttributes.field_189429_h.func_111108_a());
        return multimap;
    }

    @Override
    public void damageArmor(EntityLivingBase entity, @Nonnull ItemStack stack, DamageSource source, int damage, int slot) {
        // Source and slot are ignored; the stack, amount, wearer and manaPerDamage all go to
        // ToolCommons.damageItem.
        ToolCommons.damageItem(stack, damage, entity, this.manaPerDamage);
    }

    @Nonnull
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String asset) {
        // For a set id of x this yields botania_reliquary:textures/model/armor_x.png, the same
        // file for every slot and wearer.
        return String.format("%s:textures/model/armor_%s.png", "botania_reliquary", getSetId());
    }

    @Override
    public boolean usesMana(ItemStack stack) {
        return true;
    }

    public boolean isFullSetEquipped(EntityPlayer player) {
        // True only when countEquippedPieces finds all four slots.
        return countEquippedPieces(player) == 4;
    }

    /**
     * Small helper method to count how many pieces of armor the player has equipped.
     *
     * @param player the player to check.
     * @return the number of pieces of this set the player has equipped.
     */
    private int countEquippedPieces(EntityPlayer player) {
        int count = 0;
        // Slots 0 to 3 go to isPieceEquipped as plain ints, so each subclass decides which piece
        // each index stands for.
        for (int slot = 0; slot < 4; slot++) {
            if (isPieceEquipped(player, slot)) {
                count++;
            }
        }

        return count;
    }

    /**
     * Whether or not the piece at the provided slot is equipped.
     *
     * @param player the player to check.
     * @param slot   the slot to check.
     * @return true if the piece is equipped, false otherwise.
     */
    public abstract boolean isPieceEquipped(EntityPlayer player, int slot);

    /**
     * One id ties together the texture path, the set name key and the bonus description keys.
     */
    public abstract String getSetId();

    @Override
    public boolean func_82789_a(ItemStack toRepair, @Nonnull ItemStack repair) {
        // Always false, so no item repairs a piece this way; within this class, wear is undone
        // only by the mana mending in onArmorTick.
        return false;
    }

    /**
     * Made on first use; draws nothing.
     */
    @SideOnly(Side.CLIENT)
    private static ModelBiped hiddenHeadModel;

    @Nullable
    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
        // Wearers whose variant is in HIDDEN_HEAD_VARIANTS get a helmet model that draws nothing,
        // which leaves the helmet unrendered.
        if (armorSlot == EntityEquipmentSlot.HEAD && entityLiving instanceof EntityPlayer) {
            // Looks up the wearer by the string from func_70005_c_; a null variant, or one not in
            // HIDDEN_HEAD_VARIANTS, falls through to the normal model lookup.
            Holiday ownerVariant = VariantLookup.getVariant(entityLiving.func_70005_c_());
            if (ownerVariant != null && HIDDEN_HEAD_VARIANTS.contains(ownerVariant)) {
                if (hiddenHeadModel == null) {
                    hiddenHeadModel = new ModelBiped() {
                        @Override
                        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
                        }
                    };
                }
                return hiddenHeadModel;
            }
        }

        // The cached model is tried first, then createSlotModel; a created model is not put into
        // modelMap here, so createSlotModel runs again on the next call unless the subclass caches
        // it.
        ModelBiped model = getSlotModel(entityLiving, itemStack, armorSlot);
        if (model == null) {
            model = createSlotModel(itemStack, armorSlot);
        }
        if (model == null) {
            // With no model from either source, ItemArmor's own handling decides what is drawn.
            return super.getArmorModel(entityLiving, itemStack, armorSlot, _default);
        }
        model.func_178686_a(_default);

        return model;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Each key either adds its section or, when not held, a one-line hint; the shift part
        // always comes before the ctrl part.
        if (GuiScreen.func_146272_n()) {
            addShiftTooltip(stack, worldIn, tooltip, flagIn);
        } else {
            IRelic.addStringToTooltip(I18n.func_135052_a("reliquary.tooltip.shiftbind"), tooltip);
        }
        if (GuiScreen.func_146271_m()) {
            addCtrlTooltip(stack, worldIn, tooltip, flagIn);
        } else {
            IRelic.addStringToTooltip(I18n.func_135052_a("reliquary.tooltip.ctrl"), tooltip);
        }
    }

    /**
     * Adds nothing here, so the shift section is empty unless a subclass overrides it.
     */
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addCtrlTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Counts pieces on Minecraft.func_71410_x().field_71439_g rather than on any entity tied
        // to the stack.
        IRelic.addStringToTooltip(getSetStatusText(Minecraft.func_71410_x().field_71439_g), tooltip);
        this.addSetBonusTooltip(stack, tooltip);
    }

    @SideOnly(Side.CLIENT)
    public void addSetBonusTooltip(ItemStack stack, List<String> tooltip) {
        // Reads desc keys 0, 1, 2 and so on in order, at most 20 of them, and stops at the first
        // key func_188566_a rejects; if desc.1 is missing, desc.2 and later are never shown.
        for (int i = 0; i < 20; i++) {
            String descKey = String.format("%s.armorset.%s.desc.%d", "botania_reliquary", getSetId(), i);
            if (I18n.func_188566_a(descKey)) {
                // Every line is formatted with the same getSetBonusArgs array, which is empty
                // unless a subclass overrides it.
                IRelic.addStringToTooltip(I18n.func_135052_a(descKey, getSetBonusArgs(stack)), tooltip);
                continue;
            }
            break;
        }
    }

    @SideOnly(Side.CLIENT)
    public Object[] getSetBonusArgs(ItemStack stack) {
        return new Object[0];
    }

    @SideOnly(Side.CLIENT)
    public String getSetName() {
        return I18n.func_135052_a(String.format("%s.armorset.%s.name", "botania_reliquary", getSetId()));
    }

    @SideOnly(Side.CLIENT)
    private String getSetStatusText(EntityPlayer player) {
        int pieces = countEquippedPieces(player);
        // Green only at 4 of 4; three pieces worn shows red (3/4). The color code is placed after
        // the set name, so only the count is colored.
        TextFormatting color = pieces == 4 ? TextFormatting.GREEN : TextFormatting.RED;
        return I18n.func_135052_a("botaniamisc.armorset") + " " + getSetName() + color + " (" + pieces + "/4)";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels() {
        // Registers one inventory model, at metadata 0, named by the registry name.
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(this.getRegistryName(), "inventory"));
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getSlotModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot) {
        // Creates the map on the first call; any slot without an entry returns null.
        if (modelMap == null) {
            modelMap = new EnumMap<>(EntityEquipmentSlot.class);
        }
        return modelMap.get(armorSlot);
    }

    /**
     * Creates a model for the given equipment slot. Used by getArmorModel when getSlotModel has no model for the slot.
     *
     * @param itemStack the item being rendered.
     * @param armorSlot the equipment slot to create the model for.
     * @return the model for the provided slot, or null if there is none.
     */
    @SideOnly(Side.CLIENT)
    public abstract ModelBiped createSlotModel(ItemStack itemStack, EntityEquipmentSlot armorSlot);

    /**
     * Wearers with these variants get the invisible helmet in getArmorModel; the set holds only
     * HALLOWEEN.
     */
    public static final Set<Holiday> HIDDEN_HEAD_VARIANTS = ImmutableSet.of(Holiday.HALLOWEEN);
}
