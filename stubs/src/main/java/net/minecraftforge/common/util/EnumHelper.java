// Stand-in for Forge's EnumHelper: makes new rarities and tool and armour materials at run time.
package net.minecraftforge.common.util;

import java.lang.reflect.Constructor;

import com.google.common.primitives.Primitives;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextFormatting;

public class EnumHelper {
    public static EnumRarity addRarity(String name, TextFormatting color, String displayName) {
        return addEnum(EnumRarity.class, name, color, displayName);
    }

    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
        return addEnum(Item.ToolMaterial.class, name, harvestLevel, maxUses, efficiency, damage, enchantability);
    }

    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts,
                                                           int enchantability, SoundEvent soundOnEquip, float toughness) {
        return addEnum(ItemArmor.ArmorMaterial.class, name, textureName, durability, reductionAmounts, enchantability, soundOnEquip, toughness);
    }

    /** The game's "enums" are classes here: a new value is made by the constructor taking the arguments (with or without the name first). */
    private static <T> T addEnum(Class<T> type, String name, Object... args) {
        Object[] named = new Object[args.length + 1];
        named[0] = name;
        System.arraycopy(args, 0, named, 1, args.length);
        for (Object[] a : new Object[][]{named, args}) {
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                boolean ok = p.length == a.length;
                for (int i = 0; ok && i < p.length; i++) ok = a[i] == null ? !p[i].isPrimitive() : Primitives.wrap(p[i]).isInstance(a[i]);
                if (!ok) continue;
                try {
                    c.setAccessible(true);
                    return type.cast(c.newInstance(a));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Can't add " + name + " to " + type.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException("No constructor of " + type.getName() + " for " + name);
    }
}
