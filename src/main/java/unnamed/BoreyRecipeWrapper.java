/*
 * Describes one fixed crafting display for JEI: a Borey terra pick of any subtype plus a Botania
 * elementium pick gives a tipped Borey pick. The constructor builds the inputs and output once.
 * getIngredients passes them to JEI on each call. The recipe is used only for its registry name.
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

public class BoreyRecipeWrapper implements ICraftingRecipeWrapper {

    private final List<List<ItemStack>> inputs;
    private final ItemStack output;
    private final ResourceLocation registryName;

    public BoreyRecipeWrapper(BoreyTerrapickRecipe recipe, IJeiHelpers helpers) {
        // Each inner list is one grid slot. The first cycles through every subtype the stack
        // helper finds for the wildcard-damage stack. The second holds only the elementium pick.
        inputs = ImmutableList.of(helpers.getStackHelper().getSubtypes(new ItemStack(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY, 1, OreDictionary.WILDCARD_VALUE)), ImmutableList.of(new ItemStack(ModItems.elementiumPick)));
        output = TerraPickBorey.TerraPickData.createStack(-1, 0);
        // The output carries the tipped flag, so the display shows the result after combining.
        TerraPickBorey.TerraPickData.setTipped(output, true);
        registryName = recipe.getRegistryName();
    }

    @Override
    public void getIngredients(@Nonnull IIngredients ingredients) {
        ingredients.setInputLists(VanillaTypes.ITEM, this.inputs);
        ingredients.setOutput(VanillaTypes.ITEM, this.output);
    }

    @Nullable
    @Override
    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
