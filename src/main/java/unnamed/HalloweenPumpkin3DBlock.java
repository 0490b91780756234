/*
 * Horizontal light block showing the 3D pumpkin; its item form is a relic block item.
 */
package unnamed;

import net.minecraft.block.Block;

/**
 * The Halloween pumpkin with a three-dimensional model.
 */
public class HalloweenPumpkin3DBlock extends HorizontalLightBlock {
    public HalloweenPumpkin3DBlock(String name) {
        super(name);
    }

    public static class ItemForm extends RelicBlockItem {
        public ItemForm(Block block) {
            super(block);
        }
    }
}
