/*
 * Dynamic crafting recipe that takes a DivineSword together with an ItemBlock and gives a copy of
 * the sword with that block recorded through setRenderItem. Both matching and crafting scan the
 * grid the same way, and DivineSword.canSetRenderItem has the final say. The recipe has no fixed
 * output, needs at least two grid slots, and leaves no remaining items.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.DivineSword;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class WeaponWorkbenchCraftingRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    @Override
    public boolean func_192399_d() {
        return true;
    }

    @Override
    public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World worldIn) {
        // The first DivineSword fills relic and the first ItemBlock fills block. Any other
        // non-empty stack rejects the grid, so sword + dirt + stone fails when it reaches the
        // stone. Either variable may still be null when it is passed on.
        ItemStack relic = null;
        ItemStack block = null;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            final ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() instanceof DivineSword && relic == null)
                    relic = stack;
                else if (block == null && stack.func_77973_b() instanceof ItemBlock)
                    block = stack;
                else
                    return false;
            }
        }
        return DivineSword.canSetRenderItem(relic, block);
    }

    @Nonnull
    @Override
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        // Repeats the matching scan on its own, so the result does not depend on state kept from
        // the match.
        ItemStack relic = null;
        ItemStack block = null;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            final ItemStack stack = inv.func_70301_a(i);
            if (!stack.func_190926_b()) {
                if (stack.func_77973_b() instanceof DivineSword && relic == null)
                    relic = stack;
                else if (block == null && stack.func_77973_b() instanceof ItemBlock)
                    block = stack;
                else
                    return ItemStack.field_190927_a;
            }
        }
        if (!DivineSword.canSetRenderItem(relic, block))
            return ItemStack.field_190927_a;
        // Copies the sword so the stack in the grid is not changed, then records the block on the
        // copy.
        final ItemStack result = relic.func_77946_l();
        DivineSword.setRenderItem(result, block);
        return result;
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // At least two slots are needed, so 1x2 and 2x1 grids fit but 1x1 does not.
        return width * height >= 2;
    }

    @Nonnull
    @Override
    public ItemStack func_77571_b() {
        return ItemStack.field_190927_a;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        // Gives an all-empty list sized to the grid, so no item stays behind in the grid after
        // crafting.
        return NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
    }
}
