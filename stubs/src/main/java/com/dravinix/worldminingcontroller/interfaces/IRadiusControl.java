// Stand-in for worldminingcontroller's area tools: they read the world's mining limit.
package com.dravinix.worldminingcontroller.interfaces;

import com.dravinix.worldminingcontroller.ClientWorldStatusHolder;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IRadiusControl {
    default int getMaxRadius(World world, EntityPlayer player) {
        return ClientWorldStatusHolder.limit;
    }
}
