// Stand-in for Botania's immutable 3D vector used for effect positions and motion.
package vazkii.botania.common.core.helper;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class Vector3 {
    public final double x, y, z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 fromEntityCenter(Entity entity) {
        return new Vector3(entity.field_70165_t, entity.field_70163_u + entity.field_70131_O / 2, entity.field_70161_v);
    }

    public static Vector3 fromTileEntityCenter(TileEntity tile) {
        return new Vector3(tile.func_174877_v().func_177958_n() + 0.5, tile.func_174877_v().func_177956_o() + 0.5, tile.func_174877_v().func_177952_p() + 0.5);
    }

    public Vector3 add(double dx, double dy, double dz) {
        return new Vector3(x + dx, y + dy, z + dz);
    }

    public Vector3 subtract(Vector3 other) {
        return new Vector3(x - other.x, y - other.y, z - other.z);
    }

    public Vector3 multiply(double factor) {
        return new Vector3(x * factor, y * factor, z * factor);
    }
}
