// Stand-in for Botania's multiblock page: a lexicon page previewing a structure.
package vazkii.botania.common.lexicon.page;

import vazkii.botania.api.lexicon.LexiconPage;
import vazkii.botania.api.lexicon.multiblock.MultiblockSet;

public class PageMultiblock extends LexiconPage {
    public final MultiblockSet set;

    public PageMultiblock(String unlocalizedName, MultiblockSet set) {
        super(unlocalizedName);
        this.set = set;
    }
}
