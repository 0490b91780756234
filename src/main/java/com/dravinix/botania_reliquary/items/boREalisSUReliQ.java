package com.dravinix.botania_reliquary.items;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class boREalisSUReliQ extends boREaLisSuReLIq {

    public final boREaLisSuReLIq.BORealissUreLiq boRealiSSuRELIQ;

    public boREalisSUReliQ(String name, boREaLisSuReLIq.BORealissUreLiq tier) {
        super(name, tier);
        this.boRealiSSuRELIQ = tier;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showExtraInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return showsBindInfo(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showsBindInfo(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        return super.showExtraInfo(stack, world, tooltip, flag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addBindingTooltip(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        addInformation(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        super.addBindingTooltip(stack, world, tooltip, flag);
    }
}
