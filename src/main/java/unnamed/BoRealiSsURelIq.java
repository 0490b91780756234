package unnamed;

import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.IForgeRegistry;

public class BoRealiSsURelIq extends ArmorRecipes {

    public static void boRealiSSuRELIQ(IForgeRegistry<IRecipe> registry) {
        register(registry);
    }
}
