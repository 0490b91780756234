/*
 * Altar tile that copies maxMana into recipeMana after each recipe update and each packet read, so
 * the two values match after either step.
 */
package unnamed;

import net.minecraft.nbt.NBTTagCompound;

public class MultiblockAltarTile extends ReliquaryTile {
    public int recipeMana = 0;

    @Override
    public void updateRecipe() {
        super.updateRecipe();
        recipeMana = maxMana;
    }

    @Override
    public void readPacketNBT(NBTTagCompound cmp) {
        super.readPacketNBT(cmp);
        recipeMana = maxMana;
    }
}
