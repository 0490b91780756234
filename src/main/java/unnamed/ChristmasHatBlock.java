/*
 * Decorative hat block built as a horizontal light block, with a relic block item as its item
 * form.
 */
package unnamed;

import net.minecraft.block.Block;

/**
 * The decorative Christmas hat block.
 */
public class ChristmasHatBlock extends HorizontalLightBlock {
    public ChristmasHatBlock(String name) {
        super(name);
    }

    public static class ItemForm extends RelicBlockItem {
        public ItemForm(Block block) {
            super(block);
        }
    }
}
