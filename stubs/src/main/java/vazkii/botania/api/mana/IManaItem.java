// Stand-in for Botania's mana item interface: an item whose stacks store mana and trade it.
package vazkii.botania.api.mana;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public interface IManaItem {
    int getMana(ItemStack stack);

    int getMaxMana(ItemStack stack);

    void addMana(ItemStack stack, int mana);

    boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool);

    boolean canReceiveManaFromItem(ItemStack stack, ItemStack otherStack);

    boolean canExportManaToPool(ItemStack stack, TileEntity pool);

    boolean canExportManaToItem(ItemStack stack, ItemStack otherStack);

    boolean isNoExport(ItemStack stack);
}
