/*
 * Static wrappers over ReliquaryRecipes: both shaped entry points forward to addMetaRecipe, the
 * shapeless one to addRecipe, and stackOf to toStack. The transferMana and transferSoulbind flags
 * and the varargs pass through unchanged, so their meaning lies wholly in the inherited methods.
 */
package unnamed;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.IForgeRegistry;

public class RecipeHelper extends ReliquaryRecipes {

    /**
     * Shaped; each metadata of the output item gets its own recipe name.
     */
    public static void addShaped(IForgeRegistry<IRecipe> registry, ItemStack output, boolean transferMana, boolean transferSoulbind, Object... recipe) {
        addMetaRecipe(registry, output, transferMana, transferSoulbind, recipe);
    }

    /**
     * Does exactly what addShaped does, so callers may use either name.
     */
    public static void addShapedRecipe(IForgeRegistry<IRecipe> registry, ItemStack output, boolean transferMana, boolean transferSoulbind, Object... recipe) {
        addMetaRecipe(registry, output, transferMana, transferSoulbind, recipe);
    }

    public static void addShapelessRecipe(IForgeRegistry<IRecipe> registry, ItemStack output, boolean transferMana, boolean transferSoulbind, Object... inputs) {
        addRecipe(registry, output, transferMana, transferSoulbind, inputs);
    }

    public static ItemStack stackOf(Item item) {
        return toStack(item);
    }
}
