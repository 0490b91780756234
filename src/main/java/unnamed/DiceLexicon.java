/*
 * Declares three lexicon knowledge types when the class loads, unlocks one of them on a player's
 * lexicon, and defines relic lexicon entries with chainable setters. The entry constructors chain
 * down to one that stores a name, a category and a resource location and sets ETERNITY; each
 * subclass then replaces that knowledge type. The static category must be assigned before any
 * constructor that falls back to it runs, because the field is read at construction time.
 */
package unnamed;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.lexicon.KnowledgeType;
import vazkii.botania.api.lexicon.LexiconCategory;
import vazkii.botania.api.lexicon.LexiconPage;
import vazkii.botania.api.lexicon.LexiconRecipeMappings;
import vazkii.botania.common.item.ItemLexicon;
import vazkii.botania.common.item.ModItems;
import vazkii.botania.common.lexicon.RelicLexiconEntry;
import vazkii.botania.common.lexicon.page.PageText;

public class DiceLexicon {
    public static LexiconCategory category;

    public static final KnowledgeType ETERNITY = BotaniaAPI.registerKnowledgeType("eterniry", TextFormatting.DARK_PURPLE, false);
    public static final KnowledgeType IMMORTALITY = BotaniaAPI.registerKnowledgeType("immortality", TextFormatting.DARK_RED, false);
    public static final KnowledgeType DIVINE = BotaniaAPI.registerKnowledgeType("divine", TextFormatting.BOLD, false);

    public static void unlockKnowledge(EntityPlayerMP player, KnowledgeType knowledgeType) {
        // Unlock the knowledge type on the first of the player's lexicons that doesn't have it yet
        for (ItemStack stack : InventoryUtil.getInventoryStacks(player, stack -> stack.func_77973_b() == ModItems.lexicon)) {
            ItemLexicon lexicon = (ItemLexicon) ModItems.lexicon;
            if (!lexicon.isKnowledgeUnlocked(stack, knowledgeType)) {
                lexicon.unlockKnowledge(stack, knowledgeType);
                break;
            }
        }
    }

    public static class DiceEntry extends RelicLexiconEntry {
        protected int sortingPriority;

        public DiceEntry(String name, LexiconCategory category, String mod, String path) {
            super(name, category, new ResourceLocation(mod, path));
            // Subclasses call setKnowledgeType again after this, so ETERNITY is only the default.
            setKnowledgeType(ETERNITY);
        }

        public DiceEntry(String name, String mod, String path) {
            // Reads DiceLexicon.category at this moment; if it is still null, the entry gets a
            // null category.
            this(name, DiceLexicon.category, mod, path);
        }

        public DiceEntry(String name, String path) {
            this(name, "botania_reliquary", path);
        }

        public DiceEntry(String name) {
            this(name, "open_dice");
        }

        public DiceEntry setSortingPriority(int priority) {
            // Negative values would break the ordering in getNameForSorting. Padded, 5 gives "
            // 5" and -3 gives "        -3", and a space sorts before '-', so 5 would come ahead of
            // -3.
            if (priority < 0)
                throw new IllegalArgumentException("LexiconEntry sorting priority must be equal or above zero");
            this.sortingPriority = priority;
            return this;
        }

        public DiceEntry setPages(String... pages) {
            LexiconPage[] lexiconPages = new LexiconPage[pages.length];
            for (int i = 0; i < pages.length; i++) {
                lexiconPages[i] = new PageText(pages[i]);
            }

            setLexiconPages(lexiconPages);
            return this;
        }

        public DiceEntry setPageCount(int count) {
            // Page names are the indices as text, "0" up to count-1. A count of zero gives no
            // pages, and a negative count throws NegativeArraySizeException.
            String[] pages = new String[count];
            for (int i = 0; i < count; i++) {
                pages[i] = "" + i;
            }
            return setPages(pages);
        }

        /**
         * Every stack is shown as an extra recipe and mapped to this entry. The first stack
         * becomes the icon, and a call with no stacks changes nothing.
         */
        public DiceEntry addRecipes(ItemStack... stacks) {
            for (ItemStack stack : stacks) {
                addExtraDisplayedRecipe(stack);
                mapRecipe(stack);
            }

            if (stacks.length == 0)
                return this;

            return setIconItem(stacks[0]);
        }

        public DiceEntry setOrder(int order) {
            return setSortingPriority(order);
        }

        /**
         * The number of text pages.
         */
        public DiceEntry setLevel(int pages) {
            return setPageCount(pages);
        }

        public DiceEntry setDisplayStacks(ItemStack[] stacks) {
            return addRecipes(stacks);
        }

        public DiceEntry setIconItem(ItemStack stack) {
            setIcon(stack);
            return this;
        }

        public DiceEntry mapRecipe(ItemStack stack) {
            // Links the stack to this entry at page index 0.
            LexiconRecipeMappings.map(stack, this, 0);
            return this;
        }

        @Override
        public String getNameForSorting() {
            // Left-pads the priority to ten characters so that text order matches numeric order
            // for non-negative ints. For example, 5 gives "         5Name", which sorts before 12
            // giving "        12Name"; equal priorities fall back to the translated name.
            return String.format("%10d", sortingPriority) + I18n.func_74838_a(getUnlocalizedName());
        }
    }

    public static class BotaniaEntry extends DiceEntry {
        public BotaniaEntry(String name, String path) {
            // Uses the "botania" namespace with "main/" added in front of the path, then swaps
            // ETERNITY for the basic knowledge type.
            super(name, "botania", "main/" + path);
            setKnowledgeType(BotaniaAPI.basicKnowledge);
        }

        public BotaniaEntry(String name) {
            this(name, "gaia_guardian_kill");
        }
    }

    public static class ImmortalityEntry extends DiceEntry {
        public ImmortalityEntry(String name) {
            super(name, "open_immortal_dice");
            setKnowledgeType(IMMORTALITY);
        }
    }

    public static class SeraphCallerEntry extends DiceEntry {
        public SeraphCallerEntry(String name) {
            super(name, "reliquary/obtain_relic/obtain_seraph_caller");
            setKnowledgeType(DIVINE);
        }
    }
}
