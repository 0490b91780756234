package unnamed;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The workbench as its renderer reads it: the stack shown above it, and the work done so far.
 */
public class AltarTile extends TileWeaponWorkbench {
    public AltarTile() {
        super();
    }

    public AltarTile(World world, IBlockState state) {
        // World and state are ignored; this only lets callers that pass them build the tile.
        this();
    }

    /**
     * Client only, so it must not be called on the dedicated server.
     */
    @SideOnly(Side.CLIENT)
    public ItemStack getStack() {
        return getDisplayStack();
    }

    /**
     * Zero while idle, so the shown stack only turns while a skin is being applied.
     */
    public int getProgress() {
        return progress;
    }
}
