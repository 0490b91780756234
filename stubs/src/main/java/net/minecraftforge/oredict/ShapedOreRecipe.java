// Stand-in for Forge's ShapedOreRecipe: a crafting recipe with a pattern of rows and a key of stacks, items or ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private static final Predicate<ItemStack> EMPTY = ItemStack::func_190926_b;

    protected ItemStack output;
    private final List<Predicate<ItemStack>> input = new ArrayList<>();
    private final int width;
    private final int height;
    private boolean mirrored = true;

    /** recipe: optional Boolean mirrored, the rows (Strings or a String[]), then pairs of a Character and its ingredient. */
    public ShapedOreRecipe(ResourceLocation group, @Nonnull ItemStack result, Object... recipe) {
        // The group argument is ignored here, while Forge's ShapedOreRecipe keeps it and returns
        // it from getGroup.
        output = result.func_77946_l();
        int i = 0;
        if (recipe[i] instanceof Boolean) mirrored = (Boolean) recipe[i++];
        List<String> rows = new ArrayList<>();
        if (recipe[i] instanceof String[]) {
            for (String row : (String[]) recipe[i++]) rows.add(row);
        } else {
            while (i < recipe.length && recipe[i] instanceof String) rows.add((String) recipe[i++]);
        }
        Map<Character, Predicate<ItemStack>> key = new HashMap<>();
        key.put(' ', EMPTY);
        for (; i + 1 < recipe.length; i += 2) key.put((Character) recipe[i], ingredient(recipe[i + 1]));
        height = rows.size();
        width = rows.isEmpty() ? 0 : rows.get(0).length();
        for (String row : rows) {
            for (char c : row.toCharArray()) {
                if (!key.containsKey(c)) throw new IllegalArgumentException("Pattern key '" + c + "' is not defined in recipe for " + output);
                input.add(key.get(c));
            }
        }
    }

    /** An ItemStack (empty = the slot must be empty; wildcard damage matches any), an Item, a Block or an ore name. */
    static Predicate<ItemStack> ingredient(Object o) {
        if (o instanceof ItemStack) {
            ItemStack want = ((ItemStack) o).func_77946_l();
            return want.func_190926_b() ? EMPTY : stack -> OreDictionary.itemMatches(want, stack, false);
        }
        if (o instanceof Item) return stack -> !stack.func_190926_b() && stack.func_77973_b() == o;
        if (o instanceof Block) return ingredient(Item.func_150898_a((Block) o));
        if (o instanceof String) return stack -> !stack.func_190926_b() && OreDictionary.getOres((String) o).stream().anyMatch(ore -> OreDictionary.itemMatches(ore, stack, false));
        throw new IllegalArgumentException("Not a recipe ingredient: " + o);
    }

    @Override
    public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World world) {
        for (int x = 0; x <= inv.func_174922_i() - width; x++) {
            for (int y = 0; y <= inv.func_174923_h() - height; y++) {
                if (matches(inv, x, y, false) || (mirrored && matches(inv, x, y, true))) return true;
            }
        }
        return false;
    }

    private boolean matches(InventoryCrafting inv, int x0, int y0, boolean mirror) {
        int gridWidth = inv.func_174922_i();
        for (int x = 0; x < gridWidth; x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int rx = x - x0;
                int ry = y - y0;
                boolean inside = rx >= 0 && ry >= 0 && rx < width && ry < height;
                Predicate<ItemStack> expected = inside ? input.get((mirror ? width - 1 - rx : rx) + ry * width) : EMPTY;
                if (!expected.test(inv.func_70301_a(x + y * gridWidth))) return false;
            }
        }
        return true;
    }

    @Override
    @Nonnull
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int w, int h) {
        return w >= width && h >= height;
    }

    @Override
    @Nonnull
    public ItemStack func_77571_b() {
        return output;
    }
}
