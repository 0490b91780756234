// Stand-in for Forge's ShapelessOreRecipe: a crafting recipe whose inputs (stacks, items, ore names) may lie anywhere in the grid.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    protected ItemStack output;
    private final List<Predicate<ItemStack>> input = new ArrayList<>();

    public ShapelessOreRecipe(ResourceLocation group, @Nonnull ItemStack result, Object... recipe) {
        // The group argument is ignored here, while Forge's ShapelessOreRecipe keeps it and
        // returns it from getGroup.
        output = result.func_77946_l();
        for (Object ingredient : recipe) input.add(ShapedOreRecipe.ingredient(ingredient));
    }

    @Override
    public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World world) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (!inv.func_70301_a(i).func_190926_b()) stacks.add(inv.func_70301_a(i));
        }
        return stacks.size() == input.size() && assign(stacks, 0, new boolean[input.size()]);
    }

    /** Whether stacks from index i on can each take a different unused input. */
    private boolean assign(List<ItemStack> stacks, int i, boolean[] used) {
        if (i == stacks.size()) return true;
        for (int j = 0; j < input.size(); j++) {
            if (used[j] || !input.get(j).test(stacks.get(i))) continue;
            used[j] = true;
            if (assign(stacks, i + 1, used)) return true;
            used[j] = false;
        }
        return false;
    }

    @Override
    @Nonnull
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= input.size();
    }

    @Override
    @Nonnull
    public ItemStack func_77571_b() {
        return output;
    }
}
