package com.dravinix.botania_reliquary.items.relics;

import java.util.UUID;

import net.minecraft.item.ItemStack;

public class BorEalisSUrEliQ extends DarknessAxe {

    public BorEalisSUrEliQ(String name) {
        super(name);
    }

    public boolean boRealiSSuRELIQ(ItemStack stack, UUID playerId) {
        return isBoundTo(stack, playerId);
    }

    public static float bOreALIsSUrEliQ() {
        return getBaseDropChance();
    }
}
