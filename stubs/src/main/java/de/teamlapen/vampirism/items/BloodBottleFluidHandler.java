// Stand-in for Vampirism's blood container of an item: the blood amount (mB) is kept as the
// stack's damage, 100 mB per damage point, up to a capacity.
package de.teamlapen.vampirism.items;

import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class BloodBottleFluidHandler implements ICapabilityProvider {
    public static final int MULTIPLIER = 100;
    private final ItemStack container;
    private final int capacity;

    public BloodBottleFluidHandler(ItemStack container, int capacity) {
        this.container = container;
        this.capacity = capacity;
    }

    public int getBlood() {
        return container.func_77952_i() * MULTIPLIER;
    }

    // Adds up to amount mB, in whole damage points; returns what was taken.
    public int fill(int amount, boolean doFill) {
        int added = Math.min(amount, capacity - getBlood()) / MULTIPLIER * MULTIPLIER;
        if (doFill && added > 0) container.func_77964_b((getBlood() + added) / MULTIPLIER);
        return added;
    }

    public int drain(int amount, boolean doDrain) {
        int taken = Math.min(amount, getBlood()) / MULTIPLIER * MULTIPLIER;
        if (doDrain && taken > 0) container.func_77964_b((getBlood() - taken) / MULTIPLIER);
        return taken;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        return false;
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        return null;
    }
}
