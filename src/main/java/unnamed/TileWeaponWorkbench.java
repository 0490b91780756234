/*
 * Weapon workbench tile whose world-and-state constructor ignores both arguments and builds the
 * same tile as the no-argument one; getEnergy exposes its energy component.
 */
package unnamed;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.core.component.EnergyComponent;

public class TileWeaponWorkbench extends WeaponWorkbenchTile {
    public TileWeaponWorkbench() {
        super();
    }

    public TileWeaponWorkbench(World world, IBlockState state) {
        this();
    }

    public EnergyComponent getEnergy() {
        return getEnergyComponent();
    }
}
