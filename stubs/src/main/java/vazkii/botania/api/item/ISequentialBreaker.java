// Stand-in for Botania's area-breaking tool interface.
package vazkii.botania.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public interface ISequentialBreaker {
    void breakOtherBlock(EntityPlayer player, ItemStack stack, BlockPos pos, BlockPos originPos, EnumFacing side);

    boolean disposeOfTrashBlocks(ItemStack stack);
}
