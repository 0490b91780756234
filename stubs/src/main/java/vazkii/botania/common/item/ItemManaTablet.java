// Stand-in for Botania's Mana Tablet: a stack storing up to 500000 mana that trades it with pools and items.
package vazkii.botania.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.core.helper.ItemNBTHelper;

/**
 * Unlike Botania's tablet, this one has no creative variant; every stack is an ordinary tablet.
 */
public class ItemManaTablet extends Item implements IManaItem {
    public ItemManaTablet() {
        setRegistryName(new ResourceLocation("botania", "manatablet"));
        func_77625_d(1);
    }

    @Override
    public int getMana(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, "mana", 0);
    }

    @Override
    public int getMaxMana(ItemStack stack) {
        return 500000;
    }

    @Override
    public void addMana(ItemStack stack, int mana) {
        ItemNBTHelper.setInt(stack, "mana", Math.max(0, Math.min(getMana(stack) + mana, getMaxMana(stack))));
    }

    @Override
    public boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool) {
        return true;
    }

    @Override
    public boolean canReceiveManaFromItem(ItemStack stack, ItemStack otherStack) {
        return true;
    }

    @Override
    public boolean canExportManaToPool(ItemStack stack, TileEntity pool) {
        return true;
    }

    @Override
    public boolean canExportManaToItem(ItemStack stack, ItemStack otherStack) {
        return true;
    }

    @Override
    public boolean isNoExport(ItemStack stack) {
        return false;
    }
}
