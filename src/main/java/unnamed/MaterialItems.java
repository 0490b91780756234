/*
 * Holds an empty ExtraBotanyItems subclass and a Forge object holder that Forge fills from
 * Botania's registry.
 */
package unnamed;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class MaterialItems {

    public static class items extends BorealisRecipes.ExtraBotanyItems {
    }

    @GameRegistry.ObjectHolder("botania")
    public static class Rings {
        public static final Item MAGNETRINGGREATER = null;
    }
}
