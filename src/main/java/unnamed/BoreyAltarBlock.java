package unnamed;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

/**
 * The registered Borey altar: BlockMultiblockAltar with AltarBlock's faint glow and light
 * opacity.
 */
public class BoreyAltarBlock extends BlockMultiblockAltar {

    public BoreyAltarBlock(String name) {
        super(name);
        func_149715_a(1f);
    }

    /**
     * Opacity 1, so light passing through loses one level.
     */
    public int func_149717_k(IBlockState state) {
        return 1;
    }

    public static class ItemForm extends ItemMultiblockAltar {
        public ItemForm(Block block) {
            super(block);
        }
    }
}
