// Stand-in for Botania's API hub: relic rarity, blacklists, lexicon registry and mana/elven recipes.
package vazkii.botania.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.OreDictionary;
import vazkii.botania.api.lexicon.KnowledgeType;
import vazkii.botania.api.lexicon.LexiconCategory;
import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.api.recipe.RecipeElvenTrade;
import vazkii.botania.api.recipe.RecipeManaInfusion;

public final class BotaniaAPI {
    public static final EnumRarity rarityRelic = EnumHelper.addRarity("RELIC", TextFormatting.GOLD, "Relic");

    public static final Map<String, KnowledgeType> knowledgeTypes = new LinkedHashMap<>();
    public static final KnowledgeType basicKnowledge = registerKnowledgeType("minecraft", TextFormatting.GREEN, true);

    public static final List<LexiconCategory> categories = new ArrayList<>();
    public static final List<LexiconEntry> allEntries = new ArrayList<>();
    public static final LexiconCategory categoryMana = new LexiconCategory("botania.category.mana");

    public static final List<RecipeManaInfusion> manaInfusionRecipes = new ArrayList<>();
    public static final List<RecipeElvenTrade> elvenTradeRecipes = new ArrayList<>();

    // Ore names the terra pick and similar tools throw away, fully or when asked.
    public static final Set<String> disposableBlocks = new HashSet<>(Arrays.asList("dirt", "sand", "gravel", "cobblestone", "netherrack"));
    public static final Set<String> semiDisposableBlocks = new HashSet<>(Arrays.asList("stoneGranite", "stoneDiorite", "stoneAndesite"));

    // Block -> blacklisted metas (OreDictionary.WILDCARD_VALUE = all) for the magnet ring; blocks the Gaia Guardian may not break.
    public static final Map<Block, Set<Integer>> magnetBlacklist = new LinkedHashMap<>();
    public static final List<ItemStack> magnetItemBlacklist = new ArrayList<>();
    public static final Set<Block> gaiaBreakBlacklist = new HashSet<>();

    static {
        addCategory(categoryMana);
    }

    public static KnowledgeType registerKnowledgeType(String id, TextFormatting color, boolean autoUnlock) {
        KnowledgeType type = new KnowledgeType(id, color, autoUnlock);
        knowledgeTypes.put(id, type);
        return type;
    }

    public static void addCategory(LexiconCategory category) {
        categories.add(category);
    }

    public static LexiconEntry addEntry(LexiconEntry entry, LexiconCategory category) {
        allEntries.add(entry);
        category.entries.add(entry);
        return entry;
    }

    public static RecipeManaInfusion registerManaInfusionRecipe(ItemStack output, Object input, int mana) {
        RecipeManaInfusion recipe = new RecipeManaInfusion(output, input, mana);
        manaInfusionRecipes.add(recipe);
        return recipe;
    }

    public static RecipeElvenTrade registerElvenTradeRecipe(ItemStack output, Object... inputs) {
        RecipeElvenTrade recipe = new RecipeElvenTrade(new ItemStack[] { output }, inputs);
        elvenTradeRecipes.add(recipe);
        return recipe;
    }

    public static void blacklistBlockFromMagnet(Block block, int meta) {
        magnetBlacklist.computeIfAbsent(block, b -> new HashSet<>()).add(meta);
    }

    public static boolean isBlockBlacklistedFromMagnet(IBlockState state) {
        Set<Integer> metas = magnetBlacklist.get(state.func_177230_c());
        return metas != null && (metas.contains(OreDictionary.WILDCARD_VALUE) || metas.contains(state.func_177230_c().func_176201_c(state)));
    }

    public static boolean isItemBlacklistedFromMagnet(ItemStack stack) {
        for (ItemStack blacklisted : magnetItemBlacklist)
            if (blacklisted.func_77973_b() == stack.func_77973_b() && (blacklisted.func_77960_j() == OreDictionary.WILDCARD_VALUE || blacklisted.func_77960_j() == stack.func_77960_j()))
                return true;
        return false;
    }

    public static void blacklistBlockFromGaiaGuardian(Block block) {
        gaiaBreakBlacklist.add(block);
    }
}
