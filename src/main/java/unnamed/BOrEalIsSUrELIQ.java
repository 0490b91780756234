package unnamed;

import vazkii.botania.api.lexicon.multiblock.MultiblockSet;

public class BOrEalIsSUrELIQ extends ReliquaryMultiblocks {
    public static MultiblockSet boRealiSSuRELIQ() {
        return createMultiblock();
    }
}
