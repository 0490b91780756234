package unnamed;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModItems {
    /**
     * Forge injects these fields after registration. They stay null before that or if the name
     * isn't registered.
     */
    @GameRegistry.ObjectHolder("borealisexpansion:part")
    public static Item part;
    @GameRegistry.ObjectHolder("borealisexpansion:material")
    public static Item material;
}
