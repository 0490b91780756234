/*
 * Makes a bindable mana item behave as a relic. Its tooltip always shows the extra section, its
 * binding tooltip adds the relic bind details after the parent's lines, and its rarity depends on
 * the mana tier.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.BindableManaItem;
import com.dravinix.botania_reliquary.items.IRelic;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.BotaniaAPI;

public class BindableRelic extends BindableManaItem implements IRelic {
    public BindableRelic(String name, BindableManaItem.ManaRelicTier type) { super(name, type); }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showExtraInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addBindingTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flagIn) {
        super.addBindingTooltip(stack, world, tooltip, flagIn);
        // Runs after the parent so the bind info lines come below the parent's binding lines.
        addBindInfo(tooltip, stack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getShiftBindText() { return I18n.func_135052_a("reliquary.tooltip.shiftbind"); }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        // Only the AURA and IMMORTAL tiers take the rarity of their relic type; every other tier
        // uses Botania's shared relic rarity.
        switch (manaRelicTier) {
            case AURA:
            case IMMORTAL:
                return getRelicType().rarity;
            default:
                return BotaniaAPI.rarityRelic;
        }
    }

    @Override
    public boolean func_77636_d(ItemStack stack) { return true; }
}
