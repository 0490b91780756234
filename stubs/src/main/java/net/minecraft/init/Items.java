// Stand-in for Minecraft's list of standard items (used ones only), registered at start-up.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = Item.func_150898_a(Blocks.field_150350_a);
    public static final Item field_151034_e = item("apple", new Item());
    public static final Item field_151069_bo = item("glass_bottle", new Item());
    public static final Item field_151144_bL = item("skull", new Item().func_77627_a(true));
    public static final Item field_151156_bN = item("nether_star", new Item());
    public static final Item field_151166_bC = item("emerald", new Item());

    /**
     * Minecraft looks its items up in the registry; this stub creates and registers them.
     */
    private static Item item(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft:" + name));
        return item.func_77655_b(name);
    }
}
