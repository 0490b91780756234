// Stand-in for Botania's multiblock set: the structure a lexicon page previews.
package vazkii.botania.api.lexicon.multiblock;

public class MultiblockSet {
    public final Multiblock multiblock;

    public MultiblockSet(Multiblock multiblock) {
        this.multiblock = multiblock;
    }
}
