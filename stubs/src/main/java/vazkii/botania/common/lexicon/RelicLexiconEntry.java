// Stand-in for Botania's relic lexicon entry: an entry tied to the advancement that unlocks it.
package vazkii.botania.common.lexicon;

import net.minecraft.util.ResourceLocation;
import vazkii.botania.api.lexicon.LexiconCategory;

public class RelicLexiconEntry extends BasicLexiconEntry {
    public final ResourceLocation advancement;

    public RelicLexiconEntry(String name, LexiconCategory category, ResourceLocation advancement) {
        super(name, category);
        this.advancement = advancement;
    }
}
