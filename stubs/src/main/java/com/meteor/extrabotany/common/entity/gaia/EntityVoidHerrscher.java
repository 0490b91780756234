// Stand-in for ExtraBotany's Void Herrscher boss: a plain living entity summoned at a block.
package com.meteor.extrabotany.common.entity.gaia;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityVoidHerrscher extends EntityLiving {
    public EntityVoidHerrscher(World world) {
        super(world);
    }

    public static boolean spawn(EntityPlayer player, ItemStack stack, World world, BlockPos pos, boolean hard) {
        return EntityGaiaIII.summon(new EntityVoidHerrscher(world), player, stack, world, pos);
    }
}
