package com.dravinix.botania_reliquary.items.relics;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.BOrEaLiSSuReLIQ;

public class BOReALIsSurELiQ extends DivineSword {

    public BOReALIsSurELiQ(String name) {
        super(name);
    }

    public static BOrEaLiSSuReLIQ<Integer, Integer> boRealiSSuRELIQ(int kills) {
        return getLevelInfo(kills);
    }

    public static boolean bOreALIsSUrEliQ(@Nullable ItemStack sword, @Nullable ItemStack renderStack) {
        return canSetRenderItem(sword, renderStack);
    }

    public static boolean boRealiSSuRELIQ(ItemStack sword, ItemStack renderStack) {
        return setRenderItem(sword, renderStack);
    }

    @SideOnly(Side.CLIENT)
    public static class boreAlissUrELiQ extends DivineSword.DivineSwordRenderer {

        public static void boRealiSSuRELIQ(@Nullable ItemStack sword, float partialTicks, ItemStack... orbitStack) {
            renderSword(sword, partialTicks, orbitStack);
        }
    }
}
