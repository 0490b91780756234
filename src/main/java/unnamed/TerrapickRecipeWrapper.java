/*
 * A JEI crafting wrapper that shows a fixed TerraPickBorey recipe. The first input list holds
 * every subtype of the tool, each passed through setTipped, and the second holds a manasteel pick;
 * the output is TerraPickData.createStack(-1, 0). Only the registry name comes from the
 * TerrapickUpgradeRecipe passed in. The ingredients are built once and reused by every
 * getIngredients call.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.wrapper.ICraftingRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

import vazkii.botania.common.item.ModItems;

@SuppressWarnings("Duplicates")
public class TerrapickRecipeWrapper implements ICraftingRecipeWrapper {
    private final List<List<ItemStack>> inputs;
    private final ItemStack output;
    private final ResourceLocation registryName;

    public TerrapickRecipeWrapper(TerrapickUpgradeRecipe recipe, IJeiHelpers helpers) {
    	 // Each inner list is one ingredient position, and JEI cycles through the alternatives
    	 // within a list.
    	 inputs = ImmutableList.of(
                 helpers.getStackHelper().getSubtypes(new ItemStack(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY, 1, OreDictionary.WILDCARD_VALUE)),
                 ImmutableList.of(new ItemStack(ModItems.manasteelPick))
         );
    	 
    	 // The outer list cannot change size, but these stacks are the same objects getIngredients
    	 // later hands out, so whatever setTipped does to them is what appears.
    	 for (ItemStack stack : inputs.get(0)) {
             TerraPickBorey.TerraPickData.setTipped(stack, true);
         }
    	 
        // The output is fixed and does not depend on which input subtype is shown.
        output = TerraPickBorey.TerraPickData.createStack(-1, 0);
        registryName = recipe.getRegistryName();
    }
    
    @Override
    public void getIngredients(@Nonnull IIngredients ingredients) {
        ingredients.setInputLists(VanillaTypes.ITEM, inputs);
        ingredients.setOutput(VanillaTypes.ITEM, output);
    }

    @Nullable
    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
