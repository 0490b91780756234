// Stand-in for StarNgeLib's upgrade type registry; finds the type of an upgrade item stack.
package ru.nikitavov.starngelib.core.upgrade;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import ru.nikitavov.starngelib.api.common.upgradeModule.UpgradeType;

public class UpgradeTypeHandler {
    public static final List<UpgradeType> TYPES = new ArrayList<>();

    public static void register(UpgradeType type) {
        TYPES.add(type);
    }

    /** A mod's types keyed by StringUtil.IdWithKey(modid, name). */
    public static Map<String, UpgradeType> getTypesNameMapByModId(String modId) {
        Map<String, UpgradeType> map = new LinkedHashMap<>();
        for (UpgradeType t : TYPES)
            if (t.modId.equals(modId)) map.put(t.getId(), t);
        return map;
    }

    /** The type of an upgrade item stack: item "<modid>:upgrade", meta = the type's index; else null. */
    public static UpgradeType getType(ItemStack stack) {
        if (stack.func_190926_b()) return null;
        ResourceLocation name = stack.func_77973_b().getRegistryName();
        if (name == null || !"upgrade".equals(name.func_110623_a())) return null;
        for (UpgradeType t : TYPES)
            if (t.modId.equals(name.func_110624_b()) && t.index == stack.func_77960_j()) return t;
        return null;
    }
}
