package unnamed;

import java.util.ArrayList;

/**
 * ARMORS aliases ModelEventHandler.entries; adding here adds to that list.
 */
public class ArmorRegistry {
    /**
     * The model list of ModelEventHandler, so every armour piece gets its models registered.
     */
    public static final ArrayList<IHasModel> ARMORS = ModelEventHandler.entries;
}
