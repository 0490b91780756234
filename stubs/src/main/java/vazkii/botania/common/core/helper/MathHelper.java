// Stand-in for Botania's math helper: pushes an entity toward a point.
package vazkii.botania.common.core.helper;

import net.minecraft.entity.Entity;

public final class MathHelper {
    // Sets the entity's motion toward the point, at most modifier blocks per tick.
    public static void setEntityMotionFromVector(Entity entity, Vector3 target, float modifier) {
        // Measured from the feet; Botania uses the entity centre.
        double dx = target.x - entity.field_70165_t, dy = target.y - entity.field_70163_u, dz = target.z - entity.field_70161_v;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (len > 1) {
            dx /= len;
            dy /= len;
            dz /= len;
        }
        entity.field_70159_w = dx * modifier;
        entity.field_70181_x = dy * modifier;
        entity.field_70179_y = dz * modifier;
    }
}
