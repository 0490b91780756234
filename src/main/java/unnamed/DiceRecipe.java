/*
 * JEI recipe for the dice of immortality. getRecipes builds three tiers, Common, Rare and
 * Immortal, from the dice's pools on its first call. Each recipe takes the dice as input and gives
 * its tier's stacks as outputs.
 */
package unnamed;

import com.dravinix.botania.item.ItemInstance;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;

import net.minecraft.item.ItemStack;

public class DiceRecipe extends DiceRecipeWrapper {

	/**
	 * Built on the first getRecipes call and reused afterwards.
	 */
	private static List<Data> tiers = null;

	public static List<Data> getRecipes() {
		// Built once; later changes to the dice's pools do not show until restart, and
		// Arrays.asList gives a fixed-size list.
		if (tiers == null) {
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

	/**
	 * A tier of the dice of immortality, built as the eternity dice's tiers are.
	 */
	public static class Data extends DiceRecipeWrapper.Tier {

		public Data(List<ItemInstance> items, String label) {
			super(items, label);
		}
	}

	public final Data data;

	/**
	 * Keeps the tier as a Data so getIngredients can read its stacks.
	 */
	public DiceRecipe(Data data) {
		super(data);
		this.data = data;
	}

	@Override
	public void getIngredients(@Nonnull IIngredients ingredients) {
		// The dice is the single input; every stack of the tier is a possible output.
		ingredients.setInput(VanillaTypes.ITEM, new ItemStack(RelicItems.items.DICE_OF_IMMORTALITY));
		ingredients.setOutputs(VanillaTypes.ITEM, data.stacks);
	}
}
