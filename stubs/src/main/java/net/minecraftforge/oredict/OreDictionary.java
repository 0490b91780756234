// Stand-in for Forge's OreDictionary: item stacks registered under shared names such as "ingotTerrasteel".
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    /** Metadata that matches any damage value. */
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final List<String> NAMES = new ArrayList<>();
    private static final Map<String, List<ItemStack>> ORES = new HashMap<>();

    public static synchronized int getOreID(String name) {
        int id = NAMES.indexOf(name);
        if (id >= 0) return id;
        NAMES.add(name);
        ORES.put(name, new ArrayList<>());
        return NAMES.size() - 1;
    }

    public static synchronized String getOreName(int id) {
        return id >= 0 && id < NAMES.size() ? NAMES.get(id) : "Unknown";
    }

    /**
     * Posts no OreRegisterEvent and takes any name, unlike Forge.
     */
    public static synchronized void registerOre(String name, ItemStack ore) {
        if (ore.func_190926_b()) return;
        getOreID(name);
        ORES.get(name).add(ore.func_77946_l());
    }

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, new ItemStack(Item.func_150898_a(ore), 1, WILDCARD_VALUE));
    }

    /** The stacks registered under the name (a copy; empty for an unknown name). */
    public static synchronized List<ItemStack> getOres(String name) {
        // Unlike Forge, an unknown name stays unregistered and the returned copy is mutable.
        List<ItemStack> ores = ORES.get(name);
        return ores == null ? new ArrayList<>() : new ArrayList<>(ores);
    }

    /** The ids of every name under which a matching stack is registered. */
    public static synchronized int[] getOreIDs(ItemStack stack) {
        if (stack.func_190926_b()) return new int[0];
        return NAMES.stream().filter(n -> ORES.get(n).stream().anyMatch(o -> itemMatches(o, stack, false))).mapToInt(NAMES::indexOf).toArray();
    }

    /** Same item and same damage, or any damage if the target has the wildcard and strict is false. */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (target.func_190926_b() || input.func_190926_b()) return target.func_190926_b() && input.func_190926_b();
        return target.func_77973_b() == input.func_77973_b()
                && ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
    }
}
