/*
 * Default relic behavior in which every hook gives a neutral result: hits are not handled,
 * equipping is refused, and max level and rank are zero. Subclasses override only the hooks they
 * need.
 */
package unnamed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Base class for relic behaviors.
 */
public class RelicBehavior {
    public boolean onHitEntity(ItemStack stack, EntityLivingBase player, EntityLivingBase hit) {
        return false;
    }

    public ActionResult<ItemStack> onRightClick(World worldIn, EntityPlayer playerIn,
                                                EnumHand hand, ActionResult<ItemStack> prev) {
        // An off-hand click returns the earlier result unchanged. A main-hand click replaces it
        // with SUCCESS and the stack held in that hand.
        if (hand == EnumHand.OFF_HAND) {
            return prev;
        } else {
            return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
        }
    }

    public boolean canEquip(EntityPlayerMP player, int mindControl) {
        return false;
    }

    public int getMaxLevel(EntityPlayerMP player) {
        return 0;
    }

    public int getMaxRank(EntityPlayerMP player) {
        return 0;
    }
}
