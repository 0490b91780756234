// Stand-in for Botania's Terra Shatterer: a pick that stores mana (it never gives mana to other items).
package vazkii.botania.common.item.equipment.tool.terrasteel;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import vazkii.botania.api.mana.IManaGivingItem;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.core.helper.ItemNBTHelper;

/**
 * Extends plain Item rather than a pickaxe, so this stub cannot mine or break blocks, unlike
 * Botania's Terra Shatterer, which is a pickaxe.
 */
public class ItemTerraPick extends Item implements IManaItem {
    private static final String TAG_MANA = "mana";

    public ItemTerraPick() {
        setRegistryName(new ResourceLocation("botania", "terrapick"));
        func_77625_d(1);
    }

    public static int getMana_(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, TAG_MANA, 0);
    }

    public static void setMana(ItemStack stack, int mana) {
        ItemNBTHelper.setInt(stack, TAG_MANA, mana);
    }

    @Override
    public int getMana(ItemStack stack) {
        return getMana_(stack);
    }

    @Override
    public int getMaxMana(ItemStack stack) {
        return Integer.MAX_VALUE;
    }

    @Override
    public void addMana(ItemStack stack, int mana) {
        setMana(stack, (int) Math.max(0, Math.min((long) getMana(stack) + mana, Integer.MAX_VALUE)));
    }

    @Override
    public boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool) {
        return true;
    }

    @Override
    public boolean canReceiveManaFromItem(ItemStack stack, ItemStack otherStack) {
        return !(otherStack.func_77973_b() instanceof IManaGivingItem);
    }

    @Override
    public boolean canExportManaToPool(ItemStack stack, TileEntity pool) {
        return false;
    }

    @Override
    public boolean canExportManaToItem(ItemStack stack, ItemStack otherStack) {
        return false;
    }

    @Override
    public boolean isNoExport(ItemStack stack) {
        return true;
    }
}
