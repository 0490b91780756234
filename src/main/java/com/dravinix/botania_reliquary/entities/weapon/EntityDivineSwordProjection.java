package com.dravinix.botania_reliquary.entities.weapon;

import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import unnamed.SwordProjectionEntity;

/**
 * The divine sword's projection.
 */
public class EntityDivineSwordProjection extends SwordProjectionEntity {

    public EntityDivineSwordProjection(World world) {
        super(world);
    }

    public EntityDivineSwordProjection(World world, EntityLivingBase thrower, BlockPos target, Map<String, Integer> killsMap) {
        super(world, thrower, target, killsMap);
    }

    public static class ExtraBotanyReflectionHandler {

        /**
         * True damage as ExtraBotany deals it: the health is lowered directly, past armour and
         * hurt resistance. Returns false when the target has no health left to take.
         */
        public static boolean dealTrueDamage(EntityPlayer player, EntityLivingBase target, float amount) {
            // A target at zero or below is left alone. Any other target has the full amount taken
            // off as given, with nothing clamped here.
            if (target.func_110143_aJ() <= 0)
                return false;
            target.func_70606_j(target.func_110143_aJ() - amount);
            return true;
        }
    }
}
