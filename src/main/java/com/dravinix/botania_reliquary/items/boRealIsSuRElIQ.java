package com.dravinix.botania_reliquary.items;

import net.minecraft.item.ItemStack;

public class boRealIsSuRElIQ extends TerrapickBoreyUpgrade {

    public static boolean BoReALISSUrElIQ = SHOW_GAIA_LOOT;

    public boRealIsSuRElIQ(String name) {
        super(name);
    }

    public int BOREaLiSsuRELiq(ItemStack stack) {
        return getColor(stack);
    }
}
