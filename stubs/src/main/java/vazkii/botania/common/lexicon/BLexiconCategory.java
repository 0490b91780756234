// Stand-in for Botania's own lexicon category: names get the botania.category. prefix and a sort priority.
package vazkii.botania.common.lexicon;

import vazkii.botania.api.lexicon.LexiconCategory;

public class BLexiconCategory extends LexiconCategory {
    public BLexiconCategory(String name, int priority) {
        // Unlike Botania, which also sets the category icon, this stub sets none.
        super("botania.category." + name);
        this.priority = priority;
    }
}
