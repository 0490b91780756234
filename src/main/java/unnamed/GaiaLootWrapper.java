/*
 * Shows one loot entry as a JEI recipe. The static list is built on first use: ten tier entries
 * (each of the five tiers once with false, then each once with true), then one entry per Boss
 * whose drops are not empty, in declaration order. Each wrapper picks a background texture and
 * horizontal offset from its entry's tier. It reports the key items and loot core as one input
 * slot, and each drop list plus a loot core/empty stack row as outputs. It then draws that texture
 * and the entry's centred description.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GaiaLootWrapper implements IRecipeWrapper {

	/**
	 * Null until the first getEntries call; after that the same list is returned for the life of
	 * the class.
	 */
	private static List<LootEntry> entries = null;

	public final LootEntry entry;
	public final ResourceLocation texture;
	public final int textureU;

	public static List<LootEntry> getEntries() {
		if (entries == null) {
			entries = Stream.<Collection<? extends LootEntry>>of(
					Arrays.asList(new TierLootEntry(LootTier.GAIA_I, false), new TierLootEntry(LootTier.GAIA_II, false),
							new TierLootEntry(LootTier.EB_GAIA_III, false), new TierLootEntry(LootTier.EB_VOID_HERRSCHER, false),
							new TierLootEntry(LootTier.BR_SERAPH, false), new TierLootEntry(LootTier.GAIA_I, true),
							new TierLootEntry(LootTier.GAIA_II, true), new TierLootEntry(LootTier.EB_GAIA_III, true),
							new TierLootEntry(LootTier.EB_VOID_HERRSCHER, true), new TierLootEntry(LootTier.BR_SERAPH, true)),
					Arrays.stream(Boss.values()).filter(boss -> !boss.drops.isEmpty()).map(BossLootEntry::new)
							.collect(Collectors.toList())).flatMap(Collection::stream).collect(Collectors.toList());
		}
		return entries;
	}

	public GaiaLootWrapper(LootEntry entry) {
		this.entry = entry;
		int tier = this.entry.getTier();
		// Tiers 0 to 2 use the first texture and tiers 3 and 4 the second. Any other tier has no
		// texture, so drawInfo draws only the description.
		switch (tier) {
		case 0:
		case 1:
		case 2:
			this.texture = new ResourceLocation("botania_reliquary", "textures/gui/jei/gaia_loot/texture0.png");
			break;
		case 3:
		case 4:
			this.texture = new ResourceLocation("botania_reliquary", "textures/gui/jei/gaia_loot/texture1.png");
			break;
		default:
			this.texture = null;
		}

		// Picks which 25-pixel-wide half of the 50-pixel texture to draw. For example, tier 2
		// shows texture0 at U 25, tier 3 shows texture1 at U 0, and tier 4 shows texture1 at U 25.
		switch (tier) {
		case 0:
		case 1:
		case 3:
			this.textureU = 0;
			break;
		default:
			this.textureU = 25;
			break;
		}
	}

	public List<List<ItemStack>> getDrops() {
		return entry.getDropLists();
	}

	@Override
	public void getIngredients(@Nonnull IIngredients ingredients) {
		List<ItemStack> inputs = new ArrayList<ItemStack>(entry.getKeyItems());
		inputs.add(entry.getLootCore());

		List<ItemStack> outputRow = new ArrayList<>();
		outputRow.add(entry.getLootCore());
		outputRow.add(entry.getEmptyStack());

		// The drop lists are copied before the loot core row is appended last, so the list
		// returned by getDropLists is not grown.
		List<List<ItemStack>> outputs = new ArrayList<>(getDrops());
		outputs.add(outputRow);

		// Wrapping inputs in a single list makes one input slot whose alternatives are the key
		// items followed by the loot core.
		ingredients.setInputLists(VanillaTypes.ITEM, Collections.singletonList(inputs));
		ingredients.setOutputLists(VanillaTypes.ITEM, outputs);
	}

	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {

		if (texture != null) {
			minecraft.field_71446_o.func_110577_a(texture);

			// Draws a 25 by 54 region at (27, 0), taken from U textureU of a 50 by 54 texture.
			Gui.func_146110_a(27, 0, textureU, 0f, 25, 54, 50, 54);
		}

		String description = entry.getDescription();
		// Centres the text on x 85 by subtracting half its width, so a 40-pixel string starts at x
		// 65, at y 56, in colour -1 with a shadow.
		minecraft.field_71466_p.func_175065_a(description, 85 - (minecraft.field_71466_p.func_78256_a(description) >> 1), 56, -1, true);
	}

}
