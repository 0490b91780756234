// Stand-in for Minecraft's look-at task: turns the head toward the closest entity of a class in range.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving entity;
    private final Class<? extends Entity> watchedClass;
    private final float distance;
    private Entity closest;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchedClass, float distance) {
        this.entity = entity;
        this.watchedClass = watchedClass;
        this.distance = distance;
    }

    /**
     * This starts whenever something is in range. Minecraft starts only on a 2% chance and keeps
     * watching for a random 40 to 79 ticks.
     */
    @Override
    public boolean func_75250_a() {
        closest = null;
        double best = distance * distance;
        for (Entity e : entity.field_70170_p.func_72872_a(watchedClass, entity.func_174813_aQ().func_186662_g(distance))) {
            double dx = e.field_70165_t - entity.field_70165_t, dy = e.field_70163_u - entity.field_70163_u, dz = e.field_70161_v - entity.field_70161_v;
            if (e != entity && dx * dx + dy * dy + dz * dz <= best) {
                best = dx * dx + dy * dy + dz * dz;
                closest = e;
            }
        }
        return closest != null;
    }

    @Override
    public void func_75246_d() {
        double dx = closest.field_70165_t - entity.field_70165_t, dz = closest.field_70161_v - entity.field_70161_v;
        entity.field_70759_as = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
    }
}
