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

public class DiceRecipeWrapper implements IRecipeWrapper {

	/**
	 * Built on the first getTiers call and reused afterwards.
	 */
	private static List<Tier> tiers = null;

	public static List<Tier> getTiers() {
		if (tiers == null) {
			// Fixed order Common, Rare, Immortal. The § prefixes are Minecraft colour formatting
			// codes.
			tiers = Arrays.asList(new Tier(
                    RelicItems.items.DICE_OF_IMMORTALITY.getCommon(),
    				"Common"), new Tier(
                            RelicItems.items.DICE_OF_IMMORTALITY.getRare(),
    						"§6Rare"), new Tier(
                    RelicItems.items.DICE_OF_IMMORTALITY.getImmortal(),
                    "§cImmortal"));
		}
		return tiers;
	}

	public static class Tier {

		public final List<ItemStack> stacks = new ArrayList<>();
		public final String label;

		public Tier(List<ItemInstance> items, String label) {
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

	public final Tier tier;

	public DiceRecipeWrapper(Tier tier) {
		this.tier = tier;
	}

	@Override
	public void getIngredients(@Nonnull IIngredients ingredients) {
		// The input is always a plain dice stack, whatever the tier.
		ingredients.setInput(VanillaTypes.ITEM, new ItemStack(RelicItems.items.DICE_OF_IMMORTALITY));
		ingredients.setOutputs(VanillaTypes.ITEM, tier.stacks);
	}

	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		// Centres the label on x = 85 by subtracting half its width (>> 1). For example, a
		// 40-pixel label starts at 65.
		minecraft.field_71466_p.func_175065_a(tier.label, 85 - (minecraft.field_71466_p.func_78256_a(tier.label) >> 1), 56, -1, true);
	}
}
