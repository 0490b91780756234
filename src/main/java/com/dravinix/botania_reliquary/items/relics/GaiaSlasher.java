/*
 * Defines a sword relic whose level is the stack's metadata, from 0 to 4. Levels 0 and 1 carry a
 * limited number of uses, kept in NBT under USES_TAG (25 and 50). A hit by the right player spends
 * mana and, on those levels, one use, and the last use sends the depleted message and grants an
 * advancement. Higher levels have no cap, and from level 2 the stack's "bound" NBT list lets extra
 * players count as owners on the client. A mercy flag adds a damage modifier, and the remaining
 * overrides turn level, uses, mana cost and ownership into the name, tooltip, durability bar and
 * model.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.dravinix.botania_reliquary.toolskins.EnumStatModifier;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;
import com.dravinix.botania_reliquary.toolskins.StatModifier;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.AdvancementHelper;
import vazkii.botania.api.mana.ManaItemHandler;
import vazkii.botania.common.core.helper.ItemNBTHelper;

public class GaiaSlasher extends com.dravinix.botania_reliquary.items.ExtendedRelicItem implements RelicSword {
    public static int maxUses = 10000;
    public static int baseMana = 500;

    public static final String USES_TAG = "gaiaSlasherUses";
    public static final String MERCY_TAG = "gaiaSlasherMercy";

    /**
     * Indexed by metadata; -1 marks an uncapped level, so only levels 0 and 1 ever count uses.
     */
    public static final int[] LEVEL_MAX_USES = {25, 50, -1, -1, -1};

    private static final UUID MERCY_MODIFIER_ID = UUID.fromString("b3c9a4e1-2f5d-4a7b-9c1e-8d6f3a2b5c4d");

    private static final String[] ROMAN_NUMERALS = {"I", "II", "III", "IV", "V"};

    public GaiaSlasher(String name) {
        super(name);

        this.func_77627_a(true);

        // Model level is the metadata, or -1 when the blade should render inactive
        func_185043_a(new ResourceLocation("botania_reliquary", "level"),
                (stack, world, entity) -> {
                    if (!hasUUID(stack))
                        return stack.func_77960_j();
                    else {
                        if (unnamed.ReliquaryGlobals.RelicProxy.isRelic(stack)) {
                            if (entity instanceof EntityPlayer) {
                                boolean onCooldown = ((EntityPlayer) entity).func_184811_cZ().func_185141_a(this);
                                if (onCooldown)
                                    return -1;
                            }

                            return stack.func_77960_j();
                        } else {
                            if (entity instanceof EntityPlayer && this.isRightPlayer((EntityPlayer) entity, stack))
                                return stack.func_77960_j();
                            return -1;
                        }
                    }
                });
    }

    @Override
    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player) {
        return false;
    }

    public static int getMaxUses(ItemStack stack) {
        int level = stack.func_77960_j();
        // Metadata outside 0..4 is treated like an uncapped level; for example meta 1 gives 50 and
        // meta 3 gives -1.
        if (level >= 0 && level < LEVEL_MAX_USES.length) {
            return LEVEL_MAX_USES[level];
        }
        return -1;
    }

    public static int getUses(ItemStack stack) {
        int max = getMaxUses(stack);
        // -1 tells callers the level has no cap; a capped stack without the tag counts as unused,
        // so a fresh level 0 blade reports 25.
        if (max <= 0)
            return -1;
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(USES_TAG)) {
            return ItemNBTHelper.getInt(stack, USES_TAG, max);
        }
        return max;
    }

    public static boolean hasUsesLeft(ItemStack stack) {
        // Uncapped levels never run out, so hit and tooltip logic stays on for them.
        if (getMaxUses(stack) <= 0)
            return true;
        return getUses(stack) > 0;
    }

    public static boolean isMerciful(ItemStack stack) {
        return ItemNBTHelper.getBoolean(stack, MERCY_TAG, false);
    }

    public static void setMerciful(ItemStack stack, boolean mercy) {
        ItemNBTHelper.setBoolean(stack, MERCY_TAG, mercy);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public boolean isRightPlayerClientSide(EntityPlayer player, ItemStack stack) {
        if (IRelic.isRightPlayer_(player, stack))
            return true;
        // Levels 0 and 1 never consult the bound list, so only the base owner check can pass
        // there.
        if (stack.func_77960_j() < 2)
            return false;
        return isBoundTo(stack, player.func_110124_au());
    }

    public boolean isBoundTo(ItemStack stack, UUID uuid) {
        if (stack.func_77978_p() == null)
            return false;
        // Entries that are not compounds are skipped by getTagList.
        NBTTagList nbtTagList = stack.func_77978_p().func_150295_c("bound", Constants.NBT.TAG_COMPOUND);
        for (int i = 0; i < nbtTagList.func_74745_c(); i++) {
            NBTTagCompound tagCompound = (NBTTagCompound) nbtTagList.func_179238_g(i);
            if (Objects.equals(uuid, tagCompound.func_186857_a("o")))
                return true;
        }
        return false;
    }

    @Override
    public String getSoulbindName(ItemStack stack) {
        // With no bound entries the parent name is returned unchanged; otherwise each entry's "n"
        // is appended, so an owner A with bound entries B and C gives "A, B, C".
        if (stack.func_77978_p() == null || stack.func_77978_p().func_150295_c("bound", Constants.NBT.TAG_COMPOUND).func_82582_d()) {
            return super.getSoulbindName(stack);
        }

        StringBuilder name = new StringBuilder(super.getSoulbindName(stack));

        NBTTagList nbtTagList = stack.func_77978_p().func_150295_c("bound", Constants.NBT.TAG_COMPOUND);

        for (int i = 0; i < nbtTagList.func_74745_c(); i++) {
            NBTTagCompound tagCompound = (NBTTagCompound) nbtTagList.func_179238_g(i);
            name.append(", ").append(tagCompound.func_74779_i("n"));
        }

        return name.toString();
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // A hit by the owner costs the mana and, on a capped level, a use; the last use ends with
        // the depleted message and the advancement.
        if (attacker instanceof EntityPlayerMP && isRightPlayer((EntityPlayer) attacker, stack) && hasUsesLeft(stack)
                && ManaItemHandler.requestManaExact(stack, (EntityPlayer) attacker, getManaCost(stack), true) && getMaxUses(stack) > 0) {
            ItemNBTHelper.setInt(stack, USES_TAG, getUses(stack) - 1);
            if (!hasUsesLeft(stack)) {
                sendMessage((EntityPlayerMP) attacker, "item.gaia_slasher.desc.depleted");
                AdvancementHelper.grant((EntityPlayer) attacker, AdvancementHelper.GAIA_SLASHER_BREAK);
            }
        }
        // The parent is always called, whether or not mana or a use was spent.
        return super.func_77644_a(stack, target, attacker);
    }

    private void sendMessage(EntityPlayerMP player, String message) {
        player.func_146105_b(new TextComponentTranslation(message), true);
    }

    public static int getManaCost(ItemStack stack) {
        EnumSkin stackSkin = SkinRegistry.getStackSkin(stack);
        // The base cost is multiplied by every MANA_CONSUMPTION modifier of the applied skin and
        // then rounded up; for example 500 × 0.333 = 166.5 gives 167, and with no skin the cost
        // stays 500.
        double mana = getBaseManaCost();
        if (stackSkin != null) {
            for (StatModifier modifier : stackSkin.stats) {
                if (modifier.type == EnumStatModifier.MANA_CONSUMPTION) {
                    mana *= modifier.value;
                }
            }
        }
        return (int) Math.ceil(mana);
    }

    public static int getBaseManaCost() {
        return baseMana;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -1, 0));
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 9, 0));
            // Operation 2 multiplies the final value by (1 + amount), so an amount of -1 brings
            // attack damage to zero while mercy is set; skin modifiers are added after this.
            if (isMerciful(stack)) {
                multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(MERCY_MODIFIER_ID, "Mercy modifier", -1, 2));
            }
        }
        EnumSkin.fillAttributeModifiers(slot, stack, multimap);
        return multimap;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack) {
        String name = super.func_77653_i(stack);
        int level = stack.func_77960_j();
        // Appends the numeral for the level, so meta 2 reads as the name followed by "III".
        if (level >= 0 && level < ROMAN_NUMERALS.length) {
            return name + " " + ROMAN_NUMERALS[level];
        }
        return name;
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        if (!this.func_194125_a(tab))
            return;
        // Lists one stack for each level, metadata 0 to 4.
        for (int i = 0; i < getLevelCount(); i++) {
            list.add(new ItemStack(this, 1, i));
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Because hasLevel is cumulative, a level 3 blade lists the gaia0 to gaia3 lines.
        for (int i = 0; i < getLevelCount(); i++) {
            if (hasLevel(stack, i)) {
                IRelic.addStringToTooltip(I18n.func_135052_a("item.gaia_slasher.desc.gaia" + i, GaiaSlasher.maxUses), tooltip);
            }
        }
        IRelic.addStringToTooltip(I18n.func_135052_a("item.gaia_slasher.desc.mana", getManaCost(stack)), tooltip);

        int maxUses = getMaxUses(stack);
        // Capped levels show remaining uses, or the depleted line once they reach 0.
        if (maxUses > 0) {
            int uses = getUses(stack);
            if (uses > 0) {
                IRelic.addStringToTooltip(I18n.func_135052_a("item.gaia_slasher.desc.uses", uses, maxUses), tooltip);
            } else {
                IRelic.addStringToTooltip(I18n.func_135052_a("item.gaia_slasher.desc.depleted"), tooltip);
            }
        }

        if (isMerciful(stack)) {
            IRelic.addStringToTooltip(I18n.func_135052_a("item.gaia_slasher.desc.mercy"), tooltip);
            IRelic.addStringToTooltip(I18n.func_135052_a("item.gaia_slasher.desc.mercy.desc"), tooltip);
        }

        UUID soulbind = getSoulbindUUID(stack);
        // The true-owner hint appears unless the soulbind UUID matches the local player, including
        // when there is no soulbind at all.
        if (soulbind == null || !soulbind.equals(Minecraft.func_71410_x().field_71439_g.func_110124_au()))
            IRelic.addStringToTooltip(I18n.func_135052_a("item.gaia_slasher.desc.trueowner"), tooltip);

        tooltip.add("");
        super.func_77624_a(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showCtrlInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addCtrlInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        super.addCtrlInformation(stack, world, tooltip, flag);
        IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc", DarknessAxe.getBaseDropChance() * 100.0F), tooltip);
        // The dice line appears only from level 3 up.
        if (hasLevel(stack, 3)) {
            IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.dice"), tooltip);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean showDurabilityBar(ItemStack stack) {
        int maxUses = getMaxUses(stack);
        // The bar stays hidden on uncapped levels and on a capped blade that has not used a single
        // use.
        return maxUses > 0 && getUses(stack) < maxUses;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public double getDurabilityForDisplay(ItemStack stack) {
        int maxUses = getMaxUses(stack);
        if (maxUses <= 0)
            return 0;
        // Returns the used fraction; 10 uses left of 25 gives 1 − 0.4 = 0.6.
        return 1.0 - (double) getUses(stack) / (double) maxUses;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int getRGBDurabilityForDisplay(ItemStack stack) {
        // Level 0 gets one bar colour and every other level the second.
        if (stack.func_77960_j() == 0)
            return 0xffd700;
        return 0xe4d5;
    }

    @Override
    public String getHighlightTip(ItemStack stack, String displayName) {
        // Relics get their rarity colour in bold; other stacks get red italics.
        return (unnamed.ReliquaryGlobals.RelicProxy.isRelic(stack) ?
                String.valueOf(getRelicType().rarity.field_77937_e) + TextFormatting.BOLD :
                String.valueOf(TextFormatting.RED) + TextFormatting.ITALIC)
                + super.getHighlightTip(stack, displayName);
    }

    @Override
    public IRelic.RelicType getRelicType() {
        return IRelic.RelicType.DIVINE;
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return getRelicType().rarity;
    }

    @Override
    public void initModel() {
        ModelResourceLocation location = new ModelResourceLocation(getRegistryName(), "inventory");
        // All five metadata values share one inventory model, and the level property set in the
        // constructor is what tells them apart.
        for (int i = 0; i < getLevelCount(); i++) {
            ModelLoader.setCustomModelResourceLocation(this, i, location);
        }
    }

    public int getLevelCount() {
        return 5;
    }

    public boolean hasLevel(ItemStack stack, int level) {
        // Levels are cumulative: a stack has every level from 0 up to its metadata, so meta 3 has
        // levels 0 to 3 but not 4.
        if (level < 0 || level > 4)
            return false;

        int metadata = stack.func_77960_j();
        return metadata >= level;
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // A stack with a skin applied never shows the enchantment glint, even if the parent would
        // show it.
        return super.func_77636_d(stack) && SkinRegistry.getStackSkin(stack) == null;
    }

    @Nullable
    public ResourceLocation getAdvancement() {
        return AdvancementHelper.id("reliquary/obtain_relic/gaia_slasher");
    }

}
