// Stand-in for the event helper's region check: asks the event bus whether a player may break a block.
package com.prototype.eventhelper.region;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class Events {
    // True when a listener (a region protection) cancels the break.
    public static boolean cantBreak(EntityPlayer player, BlockPos pos, IBlockState state) {
        return MinecraftForge.EVENT_BUS.post(new RegionBreakEvent(player, pos, state));
    }

    @Cancelable
    public static class RegionBreakEvent extends Event {
        public final EntityPlayer player;
        public final BlockPos pos;
        public final IBlockState state;

        public RegionBreakEvent(EntityPlayer player, BlockPos pos, IBlockState state) {
            this.player = player;
            this.pos = pos;
            this.state = state;
        }
    }
}
