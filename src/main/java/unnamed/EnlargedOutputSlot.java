/*
 * An output slot that also reports a size factor through EnlargedSlot; the factor is fixed per
 * slot when the slot is built.
 */
package unnamed;

import ru.nikitavov.starngelib.api.container.slot.EnlargedSlot;
import ru.nikitavov.starngelib.api.container.slot.SlotOutput;
import ru.nikitavov.starngelib.util.itemutil.inventory.IExpansionItemHandler;

public class EnlargedOutputSlot extends SlotOutput implements EnlargedSlot {

    /**
     * Set once in the constructor; FragmentContainer passes 1.25 for its result slot.
     */
    private final double enlargementFactor;
    public EnlargedOutputSlot(IExpansionItemHandler inv, int slot, int x, int y, double enlargementFactor) {
        super(inv, slot, x, y);
        this.enlargementFactor = enlargementFactor;
    }

    @Override
    public double getEnlargementFactor() {
        return enlargementFactor;
    }
}
