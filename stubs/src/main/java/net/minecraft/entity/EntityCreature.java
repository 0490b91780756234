// Stand-in for Minecraft's creature: a mob that walks about (nothing more is needed here).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) { super(world); }
}
