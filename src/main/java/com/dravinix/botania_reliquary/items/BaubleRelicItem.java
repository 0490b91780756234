/*
 * Relic that is worn as a Baubles item. While worn, it runs the relic update every tick, on the
 * server and for players only. It keeps two values in the stack's NBT: a player hash code, and a
 * per-stack UUID that is created the first time it is read. Its shift tooltip hooks pass down a
 * chain of named methods, each calling the next, until the last reaches ExtendedRelicItem's
 * version, so a subclass can override any link.
 */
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

public abstract class BaubleRelicItem extends ExtendedRelicItem implements IBauble {

    /**
     * These are the NBT keys on the stack; renaming either one means values already saved on
     * existing stacks are no longer found.
     */
    private static final String TAG_HASHCODE = "playerHashcode";
    private static final String TAG_BAUBLE_UUID = "baubleUUID";

    public BaubleRelicItem(String name) {
        super(name);
    }

    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entity) {
        // Same rule as the inventory tick: server side, players only.
        if (!entity.field_70170_p.field_72995_K && entity instanceof EntityPlayer) {
            // The instanceof check above guards the cast, so wearers that are not players never
            // reach updateRelic.
            updateRelic(stack, (EntityPlayer) entity, false);
        }
    }

    /**
     * The body is empty, so a subclass that overrides this method need not call super.
     */
    public void onWearerChanged(ItemStack stack, EntityLivingBase entity) {
    }

    public int getPlayerHashcode(ItemStack stack) {
        // A stack with no stored hash reads as 0, so 0 also stands for "never set".
        return ItemNBTHelper.getInt(stack, TAG_HASHCODE, 0);
    }

    public void setPlayerHashcode(ItemStack stack, int hash) {
        ItemNBTHelper.setInt(stack, TAG_HASHCODE, hash);
    }

    public UUID getBaubleUUID(ItemStack stack) {
        // The UUID is created lazily: when the stored string is missing or empty, a random UUID is
        // made and written, and later calls return that same value. The first read therefore also
        // writes to the stack. A stored string that is not a UUID makes UUID.fromString throw
        // IllegalArgumentException.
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
        // The check passes through hasBindInfo, then hasBindTooltip, then showsBindInfo before
        // reaching ExtendedRelicItem.hasShiftTooltip; overriding any of these changes the answer
        // for the links above it.
        return hasBindInfo(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasBindInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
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
        // Calling super instead of this ends the chain here, rather than calling hasShiftTooltip
        // again.
        return super.hasShiftTooltip(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addShiftExtra(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Lines pass through addBindInformation, addBindTooltip and addBindInfoTooltip in turn;
        // the last hands over to ExtendedRelicItem.addShiftExtra, which continues through
        // addExtraInformation.
        addBindInformation(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addBindInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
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
        // The hint passes through getBindTooltipHint, getBindHint and getShiftBindText, ending at
        // the parent's shift hint.
        return getBindTooltipHint();
    }

    @SideOnly(Side.CLIENT)
    public String getBindTooltipHint() {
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
}
