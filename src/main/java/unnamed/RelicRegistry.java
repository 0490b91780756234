package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

/**
 * Items add themselves here when they are built.
 */
public class RelicRegistry {
    public static final List<Item> TERRA_PICKS = new ArrayList<>();
    public static final List<Item> relicItems = new ArrayList<>();
}
