// Stand-in for Botania's multiblock component: one block state at a position relative to the anchor.
package vazkii.botania.api.lexicon.multiblock.component;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MultiblockComponent {
    protected final BlockPos relPos;
    protected final IBlockState state;

    public MultiblockComponent(BlockPos relPos, IBlockState state) {
        this.relPos = relPos;
        this.state = state;
    }

    public IBlockState getBlockState() {
        return state;
    }

    public boolean matches(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c() == state.func_177230_c();
    }

    public ItemStack[] getMaterials() {
        return new ItemStack[] { new ItemStack(state.func_177230_c(), 1, state.func_177230_c().func_176201_c(state)) };
    }
}
