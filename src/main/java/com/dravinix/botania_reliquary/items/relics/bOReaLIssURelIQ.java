package com.dravinix.botania_reliquary.items.relics;

import java.util.UUID;

import net.minecraft.item.ItemStack;

public class bOReaLIssURelIQ extends GaiaSlasher {

    public bOReaLIssURelIQ(String name) {
        super(name);
    }

    public boolean boRealiSSuRELIQ(ItemStack stack, UUID playerId) {
        return isBoundTo(stack, playerId);
    }

    public static void boRealiSSuRELIQ(ItemStack stack, boolean mercy) {
        setMerciful(stack, mercy);
    }
}
