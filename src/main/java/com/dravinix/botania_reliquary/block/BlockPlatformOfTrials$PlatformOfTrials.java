package com.dravinix.botania_reliquary.block;

import java.lang.ref.WeakReference;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import unnamed.PlatformOfTrialsBlock;

/**
 * A platform of trials about to be built: its world, centre and the box it fills.
 */
public class BlockPlatformOfTrials$PlatformOfTrials extends PlatformOfTrialsBlock.TrialPlatform {
    public BlockPlatformOfTrials$PlatformOfTrials(WeakReference<World> worldRef, BlockPos center, BlockPos min, BlockPos max) {
        super(worldRef, center, min, max);
    }
}
