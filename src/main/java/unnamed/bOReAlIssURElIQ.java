package unnamed;

import com.dravinix.botania_reliquary.entities.weapon.EntityDivineSwordProjection;

import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class bOReAlIssURElIQ extends EntityDivineSwordProjection {

    public bOReAlIssURElIQ(World world) {
        super(world);
    }

    public bOReAlIssURElIQ(World world, EntityLivingBase thrower, BlockPos target, Map<String, Integer> killsMap) {
        super(world, thrower, target, killsMap);
    }

    public int boRealiSSuRELIQ() {
        return getImpacts();
    }
}
