/*
 * Passes its constructors straight to the divine sword projection entity, as registered and
 * spawned.
 */
package unnamed;

import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import com.dravinix.botania_reliquary.entities.weapon.EntityDivineSwordProjection;

/**
 * The divine sword's projection as registered and spawned.
 */
public class DivineSwordProjectionEntity extends EntityDivineSwordProjection {

    /**
     * The world-only constructor is the one Minecraft uses when it creates or loads the entity.
     */
    public DivineSwordProjectionEntity(World world) {
        super(world);
    }

    /**
     * Carries the thrower, the target block and the kills map into the projection when it is
     * fired.
     */
    public DivineSwordProjectionEntity(World world, EntityLivingBase thrower, BlockPos target, Map<String, Integer> killsMap) {
        super(world, thrower, target, killsMap);
    }
}
