package unnamed;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The dice opener's tile as its block places it.
 */
public class BorealisTile extends DiceOpenerTile {
    public BorealisTile() {
        super();
    }

    public BorealisTile(World world, IBlockState state) {
        // World and state are unused; this shape matches the provider BorealisTileBlock takes.
        this();
    }

    /**
     * The player who places the machine becomes its owner.
     */
    public void onBlockPlacedBy(EntityLivingBase placer, ItemStack stack) {
        // Any other placer leaves the owner as it was.
        if (placer instanceof EntityPlayer) {
            setOwner(((EntityPlayer) placer).func_146103_bH());
        }
    }
}
