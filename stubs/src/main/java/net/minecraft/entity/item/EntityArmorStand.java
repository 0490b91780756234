// Stand-in for Minecraft's armor stand: a living entity that only holds equipment.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityArmorStand extends EntityLivingBase {
    public EntityArmorStand(World world) { super(world); }
}
