/*
 * init builds one multiblock set and stores it both here and in BorealisMultiblocks.seraph, so
 * multiblock stays null until init runs.
 */
package unnamed;

import vazkii.botania.api.lexicon.multiblock.MultiblockSet;

public class ArenaMultiblockHolder {
    public static MultiblockSet multiblock;

    public static void init(){
        BorealisMultiblocks.seraph = multiblock =  ReliquaryMultiblocks.createMultiblock();
    }
}
