// Stand-in for Botania's text page of a lexicon entry.
package vazkii.botania.common.lexicon.page;

import vazkii.botania.api.lexicon.LexiconPage;

public class PageText extends LexiconPage {
    public PageText(String unlocalizedName) {
        super(unlocalizedName);
    }
}
