package unnamed;

import javax.annotation.Nullable;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class VariantLookup {

    /**
     * The holiday whose hat the named player wears, as set on the head item layer; null when
     * there is none.
     */
    @Nullable
    @SideOnly(Side.CLIENT)
    public static Holiday getVariant(String playerName) {
        Object item = HeadItemLayer.getHeadItem(playerName);
        // A missing head item, or one that is not a Holiday, gives null.
        return item instanceof Holiday ? (Holiday) item : null;
    }
}
