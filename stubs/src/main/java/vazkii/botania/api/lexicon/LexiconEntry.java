// Stand-in for Botania's lexicon entry: its pages, category, knowledge type, icon and shown recipes.
package vazkii.botania.api.lexicon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.item.ItemStack;

public class LexiconEntry {
    public final String unlocalizedName;
    public final LexiconCategory category;
    public KnowledgeType knowledgeType;
    public final List<LexiconPage> pages = new ArrayList<>();
    public final List<ItemStack> extraDisplayedRecipes = new ArrayList<>();
    public ItemStack icon = ItemStack.field_190927_a;

    public LexiconEntry(String unlocalizedName, LexiconCategory category) {
        this.unlocalizedName = unlocalizedName;
        this.category = category;
        this.knowledgeType = vazkii.botania.api.BotaniaAPI.basicKnowledge;
    }

    public LexiconEntry setKnowledgeType(KnowledgeType type) {
        knowledgeType = type;
        return this;
    }

    public LexiconEntry setIcon(ItemStack stack) {
        icon = stack;
        return this;
    }

    /**
     * Only appends the pages, unlike Botania's LexiconEntry, which also calls onPageAdded on each
     * page with its index.
     */
    public LexiconEntry setLexiconPages(LexiconPage... newPages) {
        pages.addAll(Arrays.asList(newPages));
        return this;
    }

    public void addExtraDisplayedRecipe(ItemStack stack) {
        extraDisplayedRecipes.add(stack);
    }

    public String getUnlocalizedName() {
        return unlocalizedName;
    }

    public String getNameForSorting() {
        return unlocalizedName;
    }
}
