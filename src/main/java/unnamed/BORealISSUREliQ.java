package unnamed;

import net.minecraft.item.ItemStack;

public class BORealISSUREliQ extends StackInventory {
    public BORealISSUREliQ(int size, ItemStack reliq) {
        super(size, reliq);
    }
}
