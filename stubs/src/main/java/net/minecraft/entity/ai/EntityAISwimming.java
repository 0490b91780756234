// Stand-in for Minecraft's swim task; the stand-in world has no water, so it never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    public EntityAISwimming(EntityLiving entity) { }

    /**
     * Never starts; Minecraft's starts in water or lava.
     */
    @Override
    public boolean func_75250_a() { return false; }
}
