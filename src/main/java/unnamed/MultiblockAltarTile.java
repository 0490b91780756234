package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;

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
