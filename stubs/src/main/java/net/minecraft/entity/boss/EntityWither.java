// Stand-in for Minecraft's Wither: the boss mob, a plain creature that can be killed.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * Extends EntityCreature, not EntityMob as Minecraft's does.
 */
public class EntityWither extends EntityCreature {
    public EntityWither(World world) { super(world); }
}
