package unnamed;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BoReAlISSuReLIQ extends AltarTile {
    public BoReAlISSuReLIQ() {
        super();
    }

    public BoReAlISSuReLIQ(World world, IBlockState state) {
        this();
    }

    public static boolean boRealiSSuRELIQ(ItemStack stack) {
        return isSpecialAugment(stack);
    }

    public static int bOreALIsSUrEliQ(ItemStack stack) {
        return getAugmentBonus(stack);
    }
}
