/*
 * Defines a relic item of type DIVINE_PART whose rarity comes from that type and whose tooltip is
 * always shown, with bind info added after the inherited lines. Each time the inherited per-slot
 * handler runs, a server-side player holding the stack also triggers updateRelic with false.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.IRelic;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ParametersAreNonnullByDefault
public class DivineRelic extends com.dravinix.botania_reliquary.items.TooltipVariantRelicItem implements IRelic {
    public DivineRelic(String name, int maxDamage) {
        super(name, false, maxDamage);
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, world, entity, itemSlot, isSelected);
        // Only EntityPlayerMP holders are passed on, so client-side entities and non-players never
        // reach updateRelic.
        if (entity instanceof EntityPlayerMP) {
            updateRelic(stack, (EntityPlayerMP) entity, false);
        }
    }

    @Override
    public IRelic.RelicType getRelicType() {
        return IRelic.RelicType.DIVINE_PART;
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        // Rarity is read from the relic type, so changing getRelicType also changes the rarity.
        return getRelicType().rarity;
    }

    @SideOnly(Side.CLIENT)
    @Override
    @ParametersAreNonnullByDefault
    public boolean showTooltipInfo(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flag) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    @ParametersAreNonnullByDefault
    public void addInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        super.addInformation(stack, world, tooltip, flag);
        // Bind info is appended after the parent's lines, so it appears at the end of the tooltip.
        addBindInfo(tooltip, stack);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getBindTooltipKey() {
        return I18n.func_135052_a("reliquary.tooltip.shiftbind");
    }


}
