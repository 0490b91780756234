// Stand-in for the maker's Botania hook for this mod: summons the Gaia Guardian with a summoning item.
package com.dravinix.botania.proxy.botania_reliquary;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import vazkii.botania.common.entity.EntityDoppleganger;

public class BotaniaReliquaryProxy {
    public static final BotaniaReliquaryProxy INSTANCE = new BotaniaReliquaryProxy();

    // Gaia spirit (mana resource meta 14) summons the hard-mode guardian; anything else the normal one.
    public EnumActionResult processSpawningDoppleganger(EntityPlayer player, World world, BlockPos pos, ItemStack stack) {
        boolean hard = stack.func_77960_j() == 14;
        return EntityDoppleganger.spawn(player, stack, world, pos, hard) ? EnumActionResult.SUCCESS : EnumActionResult.FAIL;
    }
}
