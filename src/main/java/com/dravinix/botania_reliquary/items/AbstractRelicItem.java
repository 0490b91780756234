/*
 * Base for relic items: the func_77663_a override forwards player holders to updateRelic with
 * false, and the tooltip always opts into the shift section and appends bind info there. Every
 * relic shares a one-hour drop lifespan and Botania's relic rarity.
 */
package com.dravinix.botania_reliquary.items;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.BotaniaAPI;

import unnamed.BotaniaReliquary;

public abstract class AbstractRelicItem extends ModelItemBases.ModelItem implements IRelic {

    // One hour in ticks
    public static final int LIFESPAN = 20 * (int) TimeUnit.HOURS.toSeconds(1);

    public AbstractRelicItem(String name) {
        super(name);
        this.func_77625_d(1);
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // Runs only when world.field_72995_K is false and the holder is an EntityPlayer; other
        // entities carrying the stack are ignored.
        if (!world.field_72995_K && entity instanceof EntityPlayer) {
            this.updateRelic(stack, (EntityPlayer)entity, false);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasShiftTooltip(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
        // Always true, so the shift section is offered even for an item with no numbered shift
        // keys, and the bind info below always has somewhere to go.
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addShiftExtra(final ItemStack stack, @Nullable final World world, final List<String> tooltip, final ITooltipFlag advanced) {
        // Parent extras come first, then addBindInfo appends its lines to the same list.
        super.addShiftExtra(stack, world, tooltip, advanced);
        this.addBindInfo(tooltip, stack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getShiftHint() {
        return I18n.func_135052_a("reliquary.tooltip.shiftbind");
    }

    @Override
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return LIFESPAN;
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return BotaniaAPI.rarityRelic;
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // True for every item except DICE_OF_ETERNITY.
        return stack.func_77973_b() != BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY;
    }
}
