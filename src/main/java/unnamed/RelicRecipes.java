/*
 * Registers shaped crafting recipes in tiers gated by the configured feature level. Because each
 * check is a lower bound, a higher level also enables every lower tier. For example, level 7 adds
 * the tier 7, 5 and 4 recipes, but not tier 8. Some tiers additionally require other mods to be
 * loaded. Ingredients come from this mod's content and from Botania and ExtraBotany items supplied
 * by object-holder injection in the nested classes.
 */
package unnamed;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;

public class RelicRecipes {
    public static void registerRecipes(IForgeRegistry<IRecipe> registry) {
        // Requires level 8 or higher and either Botania or the "tfc" mod.
        if (ModConfig.featureLevel >= 8 && (Content.botaniaLoaded || ModLoaded.isLoaded("tfc"))) {
            // The six fragments use the wildcard damage value, so any metadata of each is
            // accepted. The middle row needs the exact seraph parts 0, 1 and 2, from left to
            // right.
            RecipeHelper.addShaped(registry, new ItemStack(Content.Extras.ABUNDANCE_FRUIT), false, false,
                    "ABC",
                    "MNK",
                    "DEF",
                    'A', new ItemStack(Content.Extras.ABUNDANCE_FRAGMENT_FLASK, 1, OreDictionary.WILDCARD_VALUE),
                    'B', new ItemStack(Content.Extras.ABUNDANCE_FRAGMENT_BREAD, 1, OreDictionary.WILDCARD_VALUE),
                    'C', new ItemStack(Content.Extras.ABUNDANCE_FRAGMENT_WATERMELON, 1, OreDictionary.WILDCARD_VALUE),
                    'M', new ItemStack(Content.Extras.SERAPH_PART, 1, 0),
                    'N', new ItemStack(Content.Extras.SERAPH_PART, 1, 1),
                    'K', new ItemStack(Content.Extras.SERAPH_PART, 1, 2),
                    'D', new ItemStack(Content.Extras.ABUNDANCE_FRAGMENT_PEPPER, 1, OreDictionary.WILDCARD_VALUE),
                    'E', new ItemStack(Content.Extras.ABUNDANCE_FRAGMENT_CALAMARI, 1, OreDictionary.WILDCARD_VALUE),
                    'F', new ItemStack(Content.Extras.ABUNDANCE_FRAGMENT_CHEESE, 1, OreDictionary.WILDCARD_VALUE)
            );
        }
        if (ModConfig.featureLevel >= 7) {
            for (FragmentType type : FragmentType.values()) {
                // UNIVERSE gets no block recipes; reordering FragmentType changes every damage value
                // used here and in saved items.
                if (type != FragmentType.UNIVERSE) {
                    // Nine parts of one damage value make one block with the same damage value.
                    // For example, nine SERAPH_PART:2 give one SERAPH_PART_BLOCK:2.
                    RecipeHelper.addShaped(registry, new ItemStack(Content.Blocks.SERAPH_PART_BLOCK, 1, type.ordinal()), false, false,
                            "FFF",
                            "FFF",
                            "FFF",
                            'F', new ItemStack(Content.Extras.SERAPH_PART, 1, type.ordinal())
                    );
                    // The reverse recipe turns one block back into nine parts of the same damage
                    // value. A one-character pattern fits in any crafting slot.
                    RecipeHelper.addShaped(registry, new ItemStack(Content.Extras.SERAPH_PART, 9, type.ordinal()), false, false,
                            "F",
                            'F', new ItemStack(Content.Blocks.SERAPH_PART_BLOCK, 1, type.ordinal())
                    );
                }
            }
        }
        if (ModConfig.featureLevel >= 5) {
            // Every ingredient is matched by an exact damage value. For example, 'B' and 'D' are
            // Botania resource metadata 7 and 8, which are different items.
            RecipeHelper.addShaped(registry, new ItemStack(Content.Blocks.WEAPON_WORKBENCH), false, false,
                    "SAS",
                    "CXD",
                    "SBS",
                    'S', new ItemStack(ExtrabotanyItems.BLOCKSHADOWIUM),
                    'A', new ItemStack(Content.Extras.RESOURCE, 1, 1),
                    'B', new ItemStack(BotaniaItems.MANARESOURCE, 1, 7),
                    'C', new ItemStack(ExtrabotanyItems.MATERIAL, 1, 10),
                    'D', new ItemStack(BotaniaItems.MANARESOURCE, 1, 8),
                    'X', new ItemStack(BotaniaItems.PYLON, 1, 1));
            RecipeHelper.addShaped(registry, new ItemStack(Content.Extras.TOOL_SKIN, 1, 1), false, false,
                    " SS",
                    "SIS",
                    " I ",
                    'S', new ItemStack(Content.Extras.IMMORTAL_SHARD),
                    'I', new ItemStack(BotaniaItems.MANARESOURCE, 1, 3));
        }

        // Requires level 4 or higher and the "vampirism" mod.
        if (ModConfig.featureLevel >= 4 && ModLoaded.isLoaded("vampirism")) {
            // The three goblets form an upgrade chain. A vanilla item is ringed by resource 0 to
            // make the manasteel goblet, that goblet is ringed by resource 7 to make the
            // elementium goblet, and that one is ringed by resource 4 to make the terrasteel
            // goblet.
            RecipeHelper.addShaped(registry, new ItemStack(Content.Extras.MANASTEEL_BLOOD_GOBLET), false, false,
                    " S ",
                    "SGS",
                    "SSS",
                    'S', new ItemStack(BotaniaItems.MANARESOURCE, 1, 0),
                    'G', new ItemStack(Items.field_151069_bo));
            RecipeHelper.addShaped(registry, new ItemStack(Content.Extras.ELEMENTIUM_BLOOD_GOBLET), false, false,
                    " S ",
                    "SGS",
                    "SSS",
                    'S', new ItemStack(BotaniaItems.MANARESOURCE, 1, 7),
                    'G', new ItemStack(Content.Extras.MANASTEEL_BLOOD_GOBLET));
            RecipeHelper.addShaped(registry, new ItemStack(Content.Extras.TERRASTEEL_BLOOD_GOBLET), false, false,
                    " S ",
                    "SGS",
                    "SSS",
                    'S', new ItemStack(BotaniaItems.MANARESOURCE, 1, 4),
                    'G', new ItemStack(Content.Extras.ELEMENTIUM_BLOOD_GOBLET));
        }
    }

    /**
     * Fields in this class are filled by registry injection under the "botania" namespace, keyed
     * by field name. They stay null if no matching item is registered.
     */
    @GameRegistry.ObjectHolder("botania")
    public static class BotaniaItems {
        public static final Item MANARESOURCE = null;
        public static final Item MAGNETRINGGREATER = null;
        public static final Item PYLON = null;
    }

    /**
     * Works the same way as the Botania holder, but under the "extrabotany" namespace.
     */
    @GameRegistry.ObjectHolder("extrabotany")
    public static class ExtrabotanyItems {
        public static final Item MATERIAL = null;
        public static final Item BLOCKSHADOWIUM = null;
    }
}
