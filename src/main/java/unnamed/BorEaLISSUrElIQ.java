package unnamed;

import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.IForgeRegistry;

public class BorEaLISSUrElIQ extends RecipeRegistrar {

    public static void boRealiSSuRELIQ(IForgeRegistry<IRecipe> registry) {
        registerRecipes(registry);
    }
}
