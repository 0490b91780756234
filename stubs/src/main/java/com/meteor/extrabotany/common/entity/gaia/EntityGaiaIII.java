// Stand-in for ExtraBotany's third Gaia Guardian: a plain living entity summoned at a block.
package com.meteor.extrabotany.common.entity.gaia;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityGaiaIII extends EntityLiving {
    public EntityGaiaIII(World world) {
        super(world);
    }

    public static boolean spawn(EntityPlayer player, ItemStack stack, World world, BlockPos pos, boolean hard) {
        return summon(new EntityGaiaIII(world), player, stack, world, pos);
    }

    // Puts the boss 3 blocks above pos and spends the summoning item unless in creative.
    static boolean summon(EntityLiving boss, EntityPlayer player, ItemStack stack, World world, BlockPos pos) {
        if (world.field_72995_K) return true;
        boss.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 3, pos.func_177952_p() + 0.5);
        if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        return world.func_72838_d(boss);
    }
}
