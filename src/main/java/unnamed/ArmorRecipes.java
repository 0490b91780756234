/*
 * Registers the shaped crafting recipes for two armor tiers through RecipeHelper, with every
 * result and ingredient built by RecipeHelper.stackOf. Each ultimate piece is crafted around the
 * matching ModItems armor piece, and each immortal piece around the matching ultimate piece, so
 * the immortal tier is reached only through the ultimate one. In every pattern S is a shard and C
 * a core of the tier being made, and A is the armor piece being upgraded.
 */
package unnamed;

import com.meteor.extrabotany.common.item.ModItems;

import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.registries.IForgeRegistry;

public class ArmorRecipes {
    /**
     * Both boolean arguments are false in all eight recipes, so every recipe here gets the same
     * RecipeHelper behavior for those flags.
     */
    public static void register(IForgeRegistry<IRecipe> registry) {
        // The two-row pattern puts the old helmet between two shards on top and a core between two
        // shards below, for four shards and one core.
        RecipeHelper.addShaped(registry, RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_HELMET),
                false, false, "SAS",
                              "SCS",
                'A', RecipeHelper.stackOf(ModItems.cmhelm),
                'S', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_ARMOR_SHARD),
                'C', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_ARMOR_CORE));
        // Three rows give six shards and two cores, the most material of the ultimate set.
        RecipeHelper.addShaped(registry, RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_CHESTPLATE),
                false, false, "SCS",
                              "SAS",
                              "SCS",
                'A', RecipeHelper.stackOf(ModItems.cmchest),
                'S', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_ARMOR_SHARD),
                'C', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_ARMOR_CORE));
        // The blank in the bottom row leaves its middle slot empty, so the leggings take five
        // shards and one core.
        RecipeHelper.addShaped(registry, RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_LEGGINGS),
                false, false, "SAS",
                              "SCS",
                              "S S",
                'A', RecipeHelper.stackOf(ModItems.cmleg),
                'S', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_ARMOR_SHARD),
                'C', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_ARMOR_CORE));
        // The boots use the same two-row layout and the same counts as the helmet.
        RecipeHelper.addShaped(registry, RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_BOOTS),
                false, false, "SAS",
                              "SCS",
                'A', RecipeHelper.stackOf(ModItems.cmboot),
                'S', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_ARMOR_SHARD),
                'C', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_ARMOR_CORE));
        RecipeHelper.addShaped(registry, RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_HELMET),
                false, false, "SAS",
                              "SCS",
                'A', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_HELMET),
                'S', RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_ARMOR_SHARD),
                'C', RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_ARMOR_CORE));
        // Unlike the other immortal pieces, the chestplate also needs the darkened ModItems
        // chestplate (H) in the bottom middle, and its two cores sit in the top corners with the
        // top centre left empty.
        RecipeHelper.addShaped(registry, RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_CHESTPLATE),
                false, false, "C C",
                              "SAS",
                              "SHS",
                'A', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_CHESTPLATE),
                'H', RecipeHelper.stackOf(ModItems.cmchestdarkened),
                'S', RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_ARMOR_SHARD),
                'C', RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_ARMOR_CORE)
        );
        RecipeHelper.addShaped(registry, RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_LEGGINGS),
                false, false, "SAS",
                              "SCS",
                              "S S",
                'A', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_LEGGINGS),
                'S', RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_ARMOR_SHARD),
                'C', RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_ARMOR_CORE));
        RecipeHelper.addShaped(registry, RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_BOOTS),
                false, false, "SAS",
                              "SCS",
                'A', RecipeHelper.stackOf(BorealisItems.Entry.ULTIMATE_BOOTS),
                'S', RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_ARMOR_SHARD),
                'C', RecipeHelper.stackOf(BorealisItems.Entry.IMMORTAL_ARMOR_CORE));
    }
}
