package unnamed;

import ru.nikitavov.starngelib.util.itemutil.inventory.IExpansionItemHandler;

public class borEaliSSuREliq extends EnlargedOutputSlot {
    public borEaliSSuREliq(IExpansionItemHandler inv, int slot, int x, int y, double enlargementFactor) {
        super(inv, slot, x, y, enlargementFactor);
    }
}
