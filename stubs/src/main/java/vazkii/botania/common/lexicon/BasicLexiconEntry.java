// Stand-in for Botania's basic lexicon entry: registers itself in its category, can be marked priority.
package vazkii.botania.common.lexicon;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.lexicon.LexiconCategory;
import vazkii.botania.api.lexicon.LexiconEntry;

public class BasicLexiconEntry extends LexiconEntry {
    public boolean priority;

    public BasicLexiconEntry(String name, LexiconCategory category) {
        super("botania.entry." + name, category);
        BotaniaAPI.addEntry(this, category);
    }

    public LexiconEntry setPriority() {
        priority = true;
        return this;
    }
}
