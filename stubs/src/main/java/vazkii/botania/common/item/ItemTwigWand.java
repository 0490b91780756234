// Stand-in for Botania's Wand of the Forest: used on a wandable block, it calls the block's onUsedByWand.
package vazkii.botania.common.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import vazkii.botania.api.wand.IWandable;

public class ItemTwigWand extends Item {
    public ItemTwigWand() {
        setRegistryName(new ResourceLocation("botania", "twigwand"));
        func_77625_d(1);
    }

    /**
     * Only wandable blocks react here; Botania's wand also binds spreaders and flowers, and this
     * stub does none of that.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        Block block = world.func_180495_p(pos).func_177230_c();
        if (!(block instanceof IWandable)) return EnumActionResult.PASS;
        boolean done = ((IWandable) block).onUsedByWand(player, player.func_184586_b(hand), world, pos, side);
        return done ? EnumActionResult.SUCCESS : EnumActionResult.FAIL;
    }
}
