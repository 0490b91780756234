// Stand-in for Galacticraft's record of the gear a player wears: the gear ids of both tanks (-1: none).
package micdoodle8.mods.galacticraft.core.wrappers;

import micdoodle8.mods.galacticraft.api.GalacticraftRegistry;
import micdoodle8.mods.galacticraft.api.item.EnumExtendedInventorySlot;
import net.minecraft.item.ItemStack;

public class PlayerGearData {
    private int leftTank = -1;
    private int rightTank = -1;

    // Puts the stack in a tank slot; its registered gear id becomes the tank id.
    public void setGear(EnumExtendedInventorySlot slot, ItemStack stack) {
        int id = GalacticraftRegistry.findMatchingGearID(stack, slot);
        if (slot == EnumExtendedInventorySlot.LEFT_TANK) leftTank = id;
        else rightTank = id;
    }

    public int getLeftTank() {
        return leftTank;
    }

    public int getRightTank() {
        return rightTank;
    }
}
