// Stand-in for Botania's stack NBT helper: reads and writes values in an item stack's tag.
package vazkii.botania.common.core.helper;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemNBTHelper {
    // The stack's tag, created and attached when missing.
    public static NBTTagCompound getNBT(ItemStack stack) {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        return stack.func_77978_p();
    }

    public static boolean verifyExistance(ItemStack stack, String tag) {
        return !stack.func_190926_b() && stack.func_77942_o() && stack.func_77978_p().func_74764_b(tag);
    }

    public static void removeEntry(ItemStack stack, String tag) {
        if (stack.func_77942_o()) stack.func_77978_p().func_82580_o(tag);
    }

    public static void setBoolean(ItemStack stack, String tag, boolean value) {
        getNBT(stack).func_74757_a(tag, value);
    }

    public static void setInt(ItemStack stack, String tag, int value) {
        getNBT(stack).func_74768_a(tag, value);
    }

    public static void setString(ItemStack stack, String tag, String value) {
        getNBT(stack).func_74778_a(tag, value);
    }

    public static boolean getBoolean(ItemStack stack, String tag, boolean defaultExpected) {
        return verifyExistance(stack, tag) ? stack.func_77978_p().func_74767_n(tag) : defaultExpected;
    }

    public static int getInt(ItemStack stack, String tag, int defaultExpected) {
        return verifyExistance(stack, tag) ? stack.func_77978_p().func_74762_e(tag) : defaultExpected;
    }

    public static String getString(ItemStack stack, String tag, String defaultExpected) {
        return verifyExistance(stack, tag) ? stack.func_77978_p().func_74779_i(tag) : defaultExpected;
    }

    public static int[] getIntArray(ItemStack stack, String tag) {
        return verifyExistance(stack, tag) ? stack.func_77978_p().func_74759_k(tag) : new int[0];
    }
}
