// Stand-in for Botania's mana upgrade recipe: a shaped ore recipe whose output is a mana item.
package vazkii.botania.common.crafting.recipe;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class ManaUpgradeRecipe extends ShapedOreRecipe {
    public ManaUpgradeRecipe(ItemStack output, Object... recipe) {
        super(new ResourceLocation("botania", "mana_upgrade"), output, recipe);
    }
}
