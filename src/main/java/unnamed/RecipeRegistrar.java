/*
 * Adds relic crafting recipes to a Forge recipe registry through RecipeHelper's shaped and
 * shapeless helpers. Several recipes form chains in which one tier's output is an ingredient of
 * the next. The ultimate mana ring feeds the immortal ring, which feeds the aura ring, and the
 * ultimate tablet feeds the immortal tablet. Some recipes are added only when
 * ModConfig.featureLevel or item presence allows it, so registerRecipes must run after those are
 * set.
 */
package unnamed;

import static unnamed.RecipeHelper.addShapedRecipe;
import static unnamed.RecipeHelper.addShapelessRecipe;
import static unnamed.RecipeHelper.toStack;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;

import vazkii.botania.common.item.ModItems;

public class RecipeRegistrar {

	/**
	 * Registers the relic recipes into the given registry. Some are gated on ModConfig.featureLevel, so
	 * which ones exist depends on its value at call time.
	 */
	public static void registerRecipes(IForgeRegistry<IRecipe> registry) {
		// Level 6 or higher adds the divine magnet ring: MATERIAL meta 1 at the corners, greater
		// magnet rings on the edges and the relic magnet ring in the centre.
		if (ModConfig.featureLevel >= 6) { 
			addShapedRecipe(registry, new ItemStack(RelicItems.items.DIVINE_MAGNET_RING), false, true, "XYX", "YRY", "XYX",
					'X', new ItemStack(MaterialItems.items.MATERIAL, 1, 1), 'Y', new ItemStack(MaterialItems.Rings.MAGNETRINGGREATER), 'R',
					new ItemStack(RelicItems.items.RELIC_MAGNET_RING));
		}
		addShapedRecipe(registry, toStack(RelicItems.items.ULTIMATE_MANA_RING), true, false, "CS ", "S S", " S ", 'S',
				toStack(RelicItems.items.ULTIMATE_SHARD),
				'C', toStack(RelicItems.items.ULTIMATE_CORE));

		addShapedRecipe(registry, toStack(RelicItems.items.IMMORTAL_MANA_RING), true, false, " S ", "RCR", " S ", 'C',
				toStack(RelicItems.items.IMMORTAL_CORE), 'S',
				toStack(RelicItems.items.IMMORTAL_SHARD), 'R', toStack(RelicItems.items.ULTIMATE_MANA_RING));

		addShapedRecipe(registry, toStack(RelicItems.items.AURA_MANA_RING), true, false, " M ", "MAM", " M ", 'M',
				toStack(RelicItems.items.IMMORTAL_MANA_RING),
				'A', toStack(ModItems.auraRingGreater));
		// Passing WILDCARD_VALUE as the metadata lets a mana tablet with any metadata satisfy this
		// ingredient.
		addShapelessRecipe(registry, toStack(RelicItems.items.TERRASTEEL_MANA_TABLET), true, false, "ingotTerrasteel", new ItemStack(ModItems.manaTablet,1, OreDictionary.WILDCARD_VALUE));

		addShapedRecipe(registry, toStack(RelicItems.items.ULTIMATE_MANA_TABLET), true, false, " S ", "SCS", " S ", 'S',
				toStack(RelicItems.items.ULTIMATE_SHARD), 'C', toStack(RelicItems.items.ULTIMATE_CORE));
		addShapedRecipe(registry, toStack(RelicItems.items.IMMORTAL_MANA_TABLET), true, false, " S ", "RCR", " S ", 'C',
				toStack(RelicItems.items.IMMORTAL_CORE), 'S',
				toStack(RelicItems.items.IMMORTAL_SHARD), 'R', toStack(RelicItems.items.ULTIMATE_MANA_TABLET));
		// The test is strictly greater than 3, so level 4 and up add the boss caller. It places
		// SERAPH_PART metas 0 to 3 at the top-left, middle-left, middle-right and bottom-centre.
		if (ModConfig.featureLevel > 3) { 
			addShapedRecipe(registry, toStack(RelicItems.items.BOSS_CALLER), false, false, "1  ", "2 3", " 4 ", '1',
					new ItemStack(RelicItems.items.SERAPH_PART), '2',
					new ItemStack(RelicItems.items.SERAPH_PART, 1, 1), '3',
					new ItemStack(RelicItems.items.SERAPH_PART, 1, 2),
					'4', new ItemStack(RelicItems.items.SERAPH_PART, 1, 3));
		}
		// The divine sword is skipped when either the sword item or the shard item is null. Its
		// 2x2 grid takes shard metas 3 and 2 on top and 0 and 1 below.
		if (RelicItems.items.DIVINE_SWORD != null && RelicItems.items.DIVINE_SWORD_SHARD != null) { 
			addShapedRecipe(registry, toStack(RelicItems.items.DIVINE_SWORD), false, true, "CB", "HG", 'C',
					new ItemStack(RelicItems.items.DIVINE_SWORD_SHARD, 1, 3),
					'B', new ItemStack(RelicItems.items.DIVINE_SWORD_SHARD, 1, 2),
					'H', new ItemStack(RelicItems.items.DIVINE_SWORD_SHARD, 1, 0),
					'G', new ItemStack(RelicItems.items.DIVINE_SWORD_SHARD, 1, 1));
		}
	}
}
