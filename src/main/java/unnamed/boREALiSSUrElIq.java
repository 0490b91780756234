package unnamed;

import vazkii.botania.api.lexicon.LexiconEntry;

public class boREALiSSUrElIq extends BorealisLexicon {

    // Set in registerLexicon together with altarBorey.
    public static LexiconEntry BoReALISSUrElIQ;

    public static void boRealiSSuRELIQ() {
        registerLexicon();
    }
}
