package com.dravinix.botania_reliquary.items;

import baubles.api.IBauble;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.common.core.helper.ItemNBTHelper;

/**
 * Relic worn as a bauble. Worn relics bind like carried ones. The tooltip hooks carry several
 * names; each leads to the next and the last to AbstractRelicItem's.
 */
public abstract class BorEalisSUrEliQ extends AbstractRelicItem implements IBauble {

    private static final String TAG_HASHCODE = "playerHashcode";
    private static final String TAG_BAUBLE_UUID = "baubleUUID";

    public BorEalisSUrEliQ(String name) {
        super(name);
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entity) {
        // Same rule as the inventory tick: server side, players only.
        if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
            updateRelic(stack, (EntityPlayer) entity, false);
        }
    }

    /**
     * Applies what the relic gives its wearer; subclasses call it when the wearer changes.
     */
    public void boRealiSSuRELIQ(ItemStack stack, EntityLivingBase entity) {
    }

    /**
     * Hash of the player the relic was last applied for; 0 when none.
     */
    public int boRealiSSuRELIQ(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, TAG_HASHCODE, 0);
    }

    public void boRealiSSuRELIQ(ItemStack stack, int hash) {
        ItemNBTHelper.setInt(stack, TAG_HASHCODE, hash);
    }

    /**
     * A random id kept in the stack, made on first use, so modifiers added for this stack can be
     * removed again.
     */
    public UUID bOreALIsSUrEliQ(ItemStack stack) {
        String stored = ItemNBTHelper.getString(stack, TAG_BAUBLE_UUID, "");
        if (stored.isEmpty()) {
            UUID uuid = UUID.randomUUID();
            ItemNBTHelper.setString(stack, TAG_BAUBLE_UUID, uuid.toString());
            return uuid;
        }
        return UUID.fromString(stored);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasShiftTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return BoReALISSUrElIQ(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean BoReALISSUrElIQ(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return hasBindTooltip(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasBindTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return showsBindInfo(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showsBindInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return super.hasShiftTooltip(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addShiftExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        BOREaLiSsuRELiq(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void BOREaLiSsuRELiq(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        addBindTooltip(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addBindTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        addBindInfoTooltip(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addBindInfoTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        super.addShiftExtra(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getShiftHint() {
        return BOREaLiSsuRELiq();
    }

    @SideOnly(Side.CLIENT)
    public String BOREaLiSsuRELiq() {
        return getBindHint();
    }

    @SideOnly(Side.CLIENT)
    public String getBindHint() {
        return getShiftBindText();
    }

    @SideOnly(Side.CLIENT)
    public String getShiftBindText() {
        return super.getShiftHint();
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasCtrlTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return boRealiSSuRELIQ(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean boRealiSSuRELIQ(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return super.hasCtrlTooltip(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addCtrlExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        bOreALIsSUrEliQ(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void bOreALIsSUrEliQ(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        super.addCtrlExtra(stack, world, tooltip, flag);
    }
}
