// Stand-in for Botania's lexicon page: one page of an entry, named by its lang key.
package vazkii.botania.api.lexicon;

public abstract class LexiconPage {
    public String unlocalizedName;

    public LexiconPage(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
    }
}
