package unnamed;

import com.dravinix.botania.item.ItemInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class DiceRecipe implements IRecipeWrapper {

	/**
	 * Built on the first getRecipes call and reused afterwards.
	 */
	private static List<Data> tiers = null;

	public static List<Data> getRecipes() {
		if (tiers == null) {
			// Fixed order Common, Rare, Immortal. The § prefixes are Minecraft colour formatting
			// codes.
			tiers = Arrays.asList(new Data(
                    RelicItems.items.DICE_OF_IMMORTALITY.getCommon(),
    				"Common"), new Data(
                            RelicItems.items.DICE_OF_IMMORTALITY.getRare(),
    						"§6Rare"), new Data(
                    RelicItems.items.DICE_OF_IMMORTALITY.getImmortal(),
                    "§cImmortal"));
		}
		return tiers;
	}

	public static class Data {

		public final List<ItemStack> stacks = new ArrayList<>();
		public final String label;

		public Data(List<ItemInstance> items, String label) {
			this.label = label;
			// Drops entries with weight 0 or below, then sorts by ascending weight, so the
			// lowest-weight item is listed first.
			for (ItemInstance instance : items.stream().filter(instance -> instance.weight > 0)
					.sorted(Comparator.comparingInt(ItemInstance::getWeight))
					.collect(Collectors.toList())) {
				stacks.add(instance.newStack());
			}
		}
	}

	public final Data data;

	public DiceRecipe(Data data) {
		this.data = data;
	}

	@Override
	public void getIngredients(@Nonnull IIngredients ingredients) {
		// The input is always a plain dice stack, whatever the tier.
		ingredients.setInput(VanillaTypes.ITEM, new ItemStack(RelicItems.items.DICE_OF_IMMORTALITY));
		ingredients.setOutputs(VanillaTypes.ITEM, data.stacks);
	}

	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		// Centres the label on x = 85 by subtracting half its width (>> 1). For example, a
		// 40-pixel label starts at 65.
		minecraft.field_71466_p.func_175065_a(data.label, 85 - (minecraft.field_71466_p.func_78256_a(data.label) >> 1), 56, -1, true);
	}
}
