package unnamed;

import vazkii.botania.api.lexicon.multiblock.MultiblockSet;

/**
 * Read seraph only after init; until then the field is null.
 */
public class BorealisMultiblocks extends ArenaMultiblockHolder {
    /**
     * The seraph arena's lexicon preview; set in init together with multiblock.
     */
    public static MultiblockSet seraph;
}
