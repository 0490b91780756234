// Stand-in for Minecraft's crafting recipe: matches a crafting grid and makes a result.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    boolean func_77569_a(InventoryCrafting inv, World world);

    ItemStack func_77572_b(InventoryCrafting inv);

    boolean func_194133_a(int width, int height);

    ItemStack func_77571_b();

    /** What stays in the grid after crafting: nothing, unless a recipe says otherwise. */
    default NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        // Forge gives back container items; this gives none.
        return NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
    }

    default boolean func_192399_d() {
        return false;
    }
}
