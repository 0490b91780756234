package unnamed;

import vazkii.botania.api.lexicon.LexiconEntry;

public class boREALiSSUrElIq extends BorealisLexicon {

    public static LexiconEntry BoReALISSUrElIQ;

    public static void boRealiSSuRELIQ() {
        registerLexicon();
    }
}
