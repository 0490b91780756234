package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;

public class boRealIsSuRElIQ extends ReliquaryTile {
    public int BoRealiSsurEliQ = 0;

    public boolean boRealiSSuRELIQ(EntityPlayer player, ItemStack stack, EnumHand hand) {
        return onActivated(player, stack, hand);
    }

    public void boRealiSSuRELIQ(EntityPlayer player, ItemStack stack) {
        onItemCrafted(player, stack);
    }

    @Override
    public void updateRecipe() {
        super.updateRecipe();
        BoRealiSsurEliQ = maxMana;
    }

    @Override
    public void readPacketNBT(NBTTagCompound cmp) {
        super.readPacketNBT(cmp);
        BoRealiSsurEliQ = maxMana;
    }
}
