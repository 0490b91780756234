package unnamed;

import com.dravinix.botania_reliquary.items.ItemBases;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * The dice opener; its item form is made with the block and registered in the item event.
 */
public class DiceOpenerBlock extends BorealisBlock {
    public final Item itemBlock;

    public DiceOpenerBlock(String name) {
        super(name);
        // Made in the constructor, so each block instance has exactly one item form, tied to this
        // block.
        itemBlock = new ItemForm(this);
    }

    public static class ItemForm extends ItemBases.BaseItemBlock {
        public ItemForm(Block block) {
            super(block);
        }
    }
}
