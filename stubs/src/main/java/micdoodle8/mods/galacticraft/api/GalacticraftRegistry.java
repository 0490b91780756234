// Stand-in for Galacticraft's gear registry: which item counts as which gear id in a slot.
package micdoodle8.mods.galacticraft.api;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import micdoodle8.mods.galacticraft.api.item.EnumExtendedInventorySlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GalacticraftRegistry {
    private static final Map<EnumExtendedInventorySlot, Map<Item, Integer>> GEAR = new EnumMap<>(EnumExtendedInventorySlot.class);

    public static void registerGear(int gearId, EnumExtendedInventorySlot slot, Item item) {
        GEAR.computeIfAbsent(slot, s -> new HashMap<>()).put(item, gearId);
    }

    // The gear id of the stack in the slot, or -1 when it is not registered gear.
    public static int findMatchingGearID(ItemStack stack, EnumExtendedInventorySlot slot) {
        Map<Item, Integer> items = GEAR.get(slot);
        Integer id = items == null || stack.func_190926_b() ? null : items.get(stack.func_77973_b());
        return id == null ? -1 : id;
    }
}
