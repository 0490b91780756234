package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

/**
 * Items add themselves here when they are built.
 */
public class RelicRegistry {
    /**
     * The picks register their models with the other model entries at model registration.
     */
    public static final List<IHasModel> TERRA_PICKS = ModelEventHandler.entries;
    /**
     * A plain list filled as items are built; duplicates are not rejected.
     */
    public static final List<Item> relicItems = new ArrayList<>();
}
