package unnamed;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Worn relic drawn by ArmorBaubleRender, whose slot is given as a Slot.
 */
public interface IBaubleRelic extends ArmorBaubleRender {

    enum Slot {
        BELT
    }

    @SideOnly(Side.CLIENT)
    Slot getSlot();

    @Override
    @SideOnly(Side.CLIENT)
    default RenderSlot getRenderSlot() {
        // Each Slot name must match a RenderSlot constant, or valueOf throws
        // IllegalArgumentException.
        return RenderSlot.valueOf(getSlot().name());
    }
}
