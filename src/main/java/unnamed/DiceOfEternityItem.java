package unnamed;

import com.dravinix.botania.item.ItemInstance;
import com.dravinix.botania_reliquary.items.relics.RelicDice;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

/**
 * The dice of eternity as the mod registers it.
 */
public class DiceOfEternityItem extends RelicDice {

    public DiceOfEternityItem(String name) {
        super(name);
    }

    /**
     * Returns findDrop's result unchanged, so it may be null, as annotated.
     */
    @Nullable
    public ItemInstance findInstance(ItemStack stack) {
        return findDrop(stack);
    }

}
